// Stand-in for the game's crafter screen handler
package net.minecraft;

public class class_8881 extends class_1703 {
}
