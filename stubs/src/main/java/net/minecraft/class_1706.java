// Stand-in for the game's anvil screen handler
package net.minecraft;

public class class_1706 extends class_1703 {
}
