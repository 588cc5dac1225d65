// Stand-in for the game's packet type
package net.minecraft;

public record class_9145<T extends class_2596<?>>(class_2598 side, class_2960 id) {
}
