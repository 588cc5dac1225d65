// Stand-in for the game's furnace screen handler
package net.minecraft;

public class class_3706 extends class_1703 {
}
