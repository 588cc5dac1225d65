/*
 * Builds the disc player item with both mod components preset and registers it in the item
 * registry while the class initialises. The registration runs in the static field initializer, so
 * calling registerModItems, which only logs, is what first loads this class and so registers the
 * item.
 */
package net.garvovo.personalplayer.item;

import net.garvovo.personalplayer.PersonalPlayerMod;
import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.component.PersonalPlayerStatusComponent;
import net.garvovo.personalplayer.item.custom.PersonalDiscPlayerItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Every disc player carries both components at their DEFAULTs, so reading them never gives null.
     */
    public static final class_1792 PERSONAL_DISC_PLAYER = registerItem("personal_disc_player", new PersonalDiscPlayerItem(new class_1792.class_1793().method_7889(1)
            .method_57349(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, PersonalPlayerContentsComponent.DEFAULT)
            .method_57349(ModDataComponentTypes.PERSONAL_PLAYER_STATUS, PersonalPlayerStatusComponent.DEFAULT)));

    private static class_1792 registerItem(String name, class_1792 item) {
        // The id joins MOD_ID and the name; StartTest finds the result as
        // personalplayer:personal_disc_player, and the registered item is returned and kept in the
        // field.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(PersonalPlayerMod.MOD_ID, name), item);
    }

    public static void registerModItems() {
        PersonalPlayerMod.LOGGER.info("Registering mod items for " + PersonalPlayerMod.MOD_ID);
    }
}
