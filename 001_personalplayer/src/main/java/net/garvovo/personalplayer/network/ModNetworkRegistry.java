/*
 * Builds the packet types for this mod's three packets under the personalplayer namespace and
 * registers each payload ID with its codec in the Fabric play registries. The c2s and s2c helpers
 * differ only in the flow side they pass. Their generic bounds tie each type to a serverbound or
 * clientbound listener. registerNetworkHandling must run before any of these payloads is sent or
 * received.
 */
package net.garvovo.personalplayer.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2602;
import net.minecraft.class_2792;
import net.minecraft.class_2960;
import net.minecraft.class_9145;

public class ModNetworkRegistry {
    public static final class_9145<ItemStackC2SPacket> ITEM_STACK_C2S_PACKET = c2s("item_stack_c2s_packet");
    /**
     * These paths are not the payload ID paths of the two S2C records; for example,
     * player_play_s2c_packet here versus play_s2c_packet in the record.
     */
    public static final class_9145<PersonalPlayerPlayS2CPacket> PLAYER_PLAY_S2C_PACKET = s2c("player_play_s2c_packet");
    public static final class_9145<PersonalPlayerStopS2CPacket> PLAYER_STOP_S2C_PACKET = s2c("player_stop_s2c_packet");

    private static <T extends class_2596<class_2792>> class_9145<T> c2s(String id) {
        return new class_9145<>(class_2598.field_11941, class_2960.method_60655("personalplayer", id));
    }

    private static <T extends class_2596<class_2602>> class_9145<T> s2c(String id) {
        return new class_9145<>(class_2598.field_11942, class_2960.method_60655("personalplayer", id));
    }

    public static void registerNetworkHandling() {
        PayloadTypeRegistry.playC2S().register(ItemStackC2SPacket.ID, ItemStackC2SPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(PersonalPlayerPlayS2CPacket.ID, PersonalPlayerPlayS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(PersonalPlayerStopS2CPacket.ID, PersonalPlayerStopS2CPacket.CODEC);
    }
}
