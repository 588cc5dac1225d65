// Stand-in for the game's creative tab, named by its key in class_7706
package net.minecraft;

public final class class_1761 {
}
