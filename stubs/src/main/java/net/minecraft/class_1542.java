// Stand-in for the game's item entity: a dropped stack
package net.minecraft;

public record class_1542(class_1799 stack) {
}
