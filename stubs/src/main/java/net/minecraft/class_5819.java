// Stand-in for the game's random
package net.minecraft;

import java.util.Random;

/**
 * A java.util.Random subclass here; the game's random is an interface of its own.
 */
public class class_5819 extends Random {
    public static class_5819 method_43047() {
        return new class_5819();
    }

    public float method_43057() {
        return nextFloat();
    }
}
