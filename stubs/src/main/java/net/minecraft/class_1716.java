// Stand-in for the game's 3x3 container screen handler
package net.minecraft;

public class class_1716 extends class_1703 {
}
