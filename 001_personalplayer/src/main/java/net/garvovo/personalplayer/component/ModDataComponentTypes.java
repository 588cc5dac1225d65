/*
 * Defines the two data component types that the disc player stack carries, one for the stored disc
 * and one for a playing flag, and registers both under the mod namespace. Each type is built with
 * its record's CODEC for saving and its PACKET_CODEC for syncing.
 */
package net.garvovo.personalplayer.component;

import net.garvovo.personalplayer.PersonalPlayerMod;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
    public static final class_9331<PersonalPlayerContentsComponent> PERSONAL_PLAYER_CONTENTS = class_9331.<PersonalPlayerContentsComponent>method_57873().method_57881(PersonalPlayerContentsComponent.CODEC).method_57882(PersonalPlayerContentsComponent.PACKET_CODEC).method_57880();
    public static final class_9331<PersonalPlayerStatusComponent> PERSONAL_PLAYER_STATUS = class_9331.<PersonalPlayerStatusComponent>method_57873().method_57881(PersonalPlayerStatusComponent.CODEC).method_57882(PersonalPlayerStatusComponent.PACKET_CODEC).method_57880();

    /**
     * Must run once during initialization: the constants exist as soon as the class loads, but
     * they are registered only here.
     */
    public static void registerModDataComponentTypes() {
         class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(PersonalPlayerMod.MOD_ID, "personal_player_contents"), PERSONAL_PLAYER_CONTENTS);
         class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(PersonalPlayerMod.MOD_ID, "personal_player_status"), PERSONAL_PLAYER_STATUS);
    }
}
