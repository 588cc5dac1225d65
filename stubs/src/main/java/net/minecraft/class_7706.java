// Stand-in for the game's creative tabs: the tools tab, built with its ItemGroupEvents listeners
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "tools_and_utilities"));

    public static List<class_1799> tools() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>());
        // Three items only, and no all-tab listeners, unlike the game and Fabric.
        for (class_1792 item : List.of(class_1802.BUNDLE, class_1802.field_8144, class_1802.MUSIC_DISC_CAT)) {
            entries.stacks.add(new class_1799(item, 1));
        }
        ItemGroupEvents.modifyEntriesEvent(field_41060).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }
}
