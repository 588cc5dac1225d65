// Stand-in for the game's handled screen: the screen of a screen handler, where the player clicks
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    public final T handler;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        this.handler = handler;
    }

    // A click on the slot of that index, or outside the screen at -999
    public void click(int slotId, int button, class_1713 actionType) {
        method_2383(slotId == -999 ? null : handler.slots.get(slotId), slotId, button, actionType);
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        handler.method_7593(slotId, button, actionType, field_22787.field_1724);
    }
}
