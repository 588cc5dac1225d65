// Stand-in for the game's screen handler: the open screen's slots (a container's first, then the player's), its cursor and its clicks
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    private final class_3917<?> field_17493;
    public final List<class_1735> slots = new ArrayList<>();
    // The first slot of the second section: the player's, or the hotbar's end in the player's own screen
    private int split = 9;
    private class_1799 cursorStack = class_1799.EMPTY;

    public class_1703(class_3917<?> type, int syncId) {
        field_17493 = type;
    }

    class_1703() {
        this(null, 0);
    }

    public class_1703(class_3917<?> type, List<class_1799> container, class_1661 inventory) {
        this(type, 0);
        for (List<class_1799> stacks : List.of(container, inventory.stacks)) {
            for (int i = 0; i < stacks.size(); i++) {
                slots.add(new class_1735(stacks, i));
            }
        }
        if (!container.isEmpty()) {
            split = container.size();
        }
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public void method_7609(class_1661 inventory) {
    }

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        method_30010(slotIndex, button, actionType, player);
    }

    private void method_30010(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1799 cursor = method_34255();
        // Either button drops the whole cursor here; the game drops only one item on a right
        // click.
        if (slotIndex == -999) {
            method_34254(class_1799.EMPTY);
            class_310.method_1551().serverPlayer.method_7329(cursor, true, false);
            return;
        }
        class_1735 slot = slots.get(slotIndex);
        class_1799 stack = slot.method_7677();
        class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        if (actionType == class_1713.field_7794) {
            boolean toSecond = slotIndex < split;
            if (method_7616(stack, toSecond ? split : 0, toSecond ? slots.size() : split, false)) {
                slot.method_53512(class_1799.EMPTY);
            }
        } else if (!cursor.getItem().method_31565(cursor, slot, clickType, player)
                && !stack.getItem().method_31566(stack, cursor, slot, clickType, player, taken -> {
                    method_34254(taken);
                    return true;
                })) {
            // Always a swap here; the game merges equal stacks, and a right click moves only part
            // of a stack.
            slot.method_53512(cursor);
            method_34254(stack);
        }
    }

    /**
     * Places the whole stack in the first empty slot and ignores fromLast; the game first merges
     * into equal stacks.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        for (int i = startIndex; i < endIndex; i++) {
            if (slots.get(i).method_7677().method_7960()) {
                slots.get(i).method_53512(stack);
                return true;
            }
        }
        return false;
    }
}
