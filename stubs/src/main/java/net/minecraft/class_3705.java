// Stand-in for the game's blast furnace screen handler
package net.minecraft;

public class class_3705 extends class_1703 {
}
