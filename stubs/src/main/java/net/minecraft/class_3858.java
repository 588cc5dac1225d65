// Stand-in for the game's smoker screen handler
package net.minecraft;

public class class_3858 extends class_1703 {
}
