// Stand-in for the game's server play packet listener
package net.minecraft;

public interface class_2792 {
}
