// Stand-in for the game's screen
package net.minecraft;

public class class_437 {
    protected class_310 field_22787 = class_310.method_1551();
}
