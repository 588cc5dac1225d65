// Stand-in for the game's player: its inventory, open screen handler and game mode
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory;
    public class_1703 field_7512;
    public boolean creative;

    public class_1657(class_1937 world, class_1661 inventory) {
        super(world);
        this.inventory = inventory;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    public class_1799 method_6079() {
        return inventory.stacks.get(class_1661.OFF_HAND);
    }

    public boolean method_68878() {
        return creative;
    }
}
