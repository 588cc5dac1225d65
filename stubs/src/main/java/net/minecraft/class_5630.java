// Stand-in for the game's stack reference: the cursor's stack, as a slot click hands it on
package net.minecraft;

public interface class_5630 {
    boolean method_32332(class_1799 stack);
}
