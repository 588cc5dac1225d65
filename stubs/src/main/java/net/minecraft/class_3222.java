// Stand-in for the game's server player: the drop key and a throw
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_1661 inventory) {
        super(world, inventory);
    }

    // The drop key
    public boolean method_7290(boolean entireStack) {
        class_1799 stack = method_31548().method_7391();
        return !stack.method_7960() && method_7329(stack.split(entireStack ? stack.count : 1), false, true) != null;
    }

    public class_1542 method_7329(class_1799 stack, boolean dropAtSelf, boolean retainOwnership) {
        return stack.method_7960() ? null : new class_1542(stack);
    }
}
