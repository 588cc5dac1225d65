// Stand-in for the game's hopper screen handler
package net.minecraft;

public class class_1722 extends class_1703 {
}
