// Stand-in for the game's crafting table screen handler
package net.minecraft;

public class class_1714 extends class_1703 {
}
