// Stand-in for the game's creative inventory screen: the player's slots, then a delete slot; a click outside, as any handler's, throws the cursor's stack
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_481 extends class_465<class_481.class_483> {
    private class_1735 field_2889;
    private boolean lastClickOutsideBounds;

    public class_481(class_1661 inventory) {
        super(new class_483(inventory), inventory, class_2561.method_43471("itemGroup.inventory"));
        field_2889 = new class_1735(new ArrayList<>(List.of(class_1799.EMPTY)), 0);
        handler.slots.add(field_2889);
    }

    /**
     * Only the delete slot is handled specially here; the game's creative screen also handles its
     * item tabs and syncs changes to the server.
     */
    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        lastClickOutsideBounds = slot == null;
        if (slot == field_2889 && actionType == class_1713.field_7794) {
            field_22787.field_1724.method_31548().stacks.replaceAll(stack -> class_1799.EMPTY);
        } else if (slot == field_2889) {
            handler.method_34254(class_1799.EMPTY);
        } else {
            super.method_2383(slot, slotId, button, actionType);
        }
    }

    public static class class_483 extends class_1703 {
        public class_483(class_1661 inventory) {
            super(null, List.of(), inventory);
        }

        @Override
        public class_1799 method_34255() {
            return super.method_34255();
        }

        @Override
        public void method_34254(class_1799 stack) {
            super.method_34254(stack);
        }
    }
}
