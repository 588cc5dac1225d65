// Stand-in for the game's bundle item: its click hooks, which BundleItemMixin takes over for the disc player
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        return false;
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    // Tells the open screen handler that the inventory changed
    protected void method_64502(class_1657 user) {
        user.field_7512.method_7609(user.method_31548());
    }
}
