/*
 * Adds the disc player to the class_7706.field_41060 group, just before class_1802.field_8144. The
 * listener runs whenever that group's entries are built, while the log line fires once, at
 * registration.
 */
package net.garvovo.personalplayer.item;

import net.garvovo.personalplayer.PersonalPlayerMod;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class ModItemGroups {

    public static void addToItemGroups() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((itemGroup) -> {
            itemGroup.addBefore(class_1802.field_8144, ModItems.PERSONAL_DISC_PLAYER);
        });
        PersonalPlayerMod.LOGGER.info("Adding personalplayer items to vanilla item groups");
    }
}
