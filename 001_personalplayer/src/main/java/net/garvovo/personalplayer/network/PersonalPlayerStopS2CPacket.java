/*
 * Tells a client to stop the personal song that a play packet started with the same UUID.
 * handlePacket compares this UUID with that of PersonalDiscPlayerSoundInstance.instance. On a
 * match, it cancels the sound and clears the shared field, so the next play packet takes the
 * branch that needs no cancel. A missing sound or a non-matching UUID leaves the client unchanged.
 */
package net.garvovo.personalplayer.network;

import java.util.UUID;

import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public record PersonalPlayerStopS2CPacket(UUID uuid) implements class_2596<class_2602>, class_8710 {

    public static final class_8710.class_9154<PersonalPlayerStopS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("personalplayer", "stop_s2c_packet"));

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public class_9145<? extends class_2596<class_2602>> method_65080() {
        return ModNetworkRegistry.PLAYER_STOP_S2C_PACKET;
    }

    @Override
    public void method_65081(class_2602 listener) {

    }

    public void handlePacket(ClientPlayNetworking.Context context) {
        // The null check must come first because instance is null before any play packet and after
        // a stop. The UUID test keeps stale stops harmless: a stop for UUID B that arrives while
        // UUID A plays is ignored, so it cannot end the newer song.
        if (PersonalDiscPlayerSoundInstance.instance != null &&
                PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
            PersonalDiscPlayerSoundInstance.instance.cancel();
            PersonalDiscPlayerSoundInstance.instance = null;
        }
    }

    /**
     * The UUID alone makes up the whole payload.
     */
    public static final class_9139<class_9129, PersonalPlayerStopS2CPacket> CODEC = class_9139.method_56434(
            class_4844.field_48453, PersonalPlayerStopS2CPacket::uuid,
            PersonalPlayerStopS2CPacket::new
    );
}
