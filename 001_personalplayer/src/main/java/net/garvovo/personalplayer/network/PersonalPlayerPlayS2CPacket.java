/*
 * Tells a client to start a jukebox song tagged with a UUID, tracked through the single shared
 * PersonalDiscPlayerSoundInstance.instance. After decoding, handlePacket builds a sound from the
 * song's sound event (reached by comp_2835().comp_349()), ties it to the receiving client player,
 * and starts it. Only one such sound is tracked at a time, so a new play replaces the old one. A
 * later PersonalPlayerStopS2CPacket with the same UUID ends it.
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
import net.minecraft.class_9793;

public record PersonalPlayerPlayS2CPacket(class_9793 jukeboxSong, UUID uuid) implements class_2596<class_2602>, class_8710 {

    public static final class_8710.class_9154<PersonalPlayerPlayS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("personalplayer", "play_s2c_packet"));

    public UUID getUuid() {
        return uuid;
    }

    public class_9793 getJukeboxSong() {
        return jukeboxSong;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public class_9145<? extends class_2596<class_2602>> method_65080() {
        return ModNetworkRegistry.PLAYER_PLAY_S2C_PACKET;
    }

    @Override
    public void method_65081(class_2602 listener) {

    }

    /**
     * Both branches leave a new sound playing and stored in instance. The else branch first
     * cancels the previous tracked sound so it does not keep playing alongside the new one. The
     * replacement's UUID then decides which stop packet can end it.
     */
    public void handlePacket(ClientPlayNetworking.Context context) {
        if (PersonalDiscPlayerSoundInstance.instance == null){
            PersonalDiscPlayerSoundInstance.instance = new PersonalDiscPlayerSoundInstance(jukeboxSong.comp_2835().comp_349(),context.player(),uuid);
            PersonalDiscPlayerSoundInstance.instance.play();
        } else{
            PersonalDiscPlayerSoundInstance.instance.cancel();
            PersonalDiscPlayerSoundInstance.instance = new PersonalDiscPlayerSoundInstance(jukeboxSong.comp_2835().comp_349(),context.player(),uuid);
            PersonalDiscPlayerSoundInstance.instance.play();
        }
    }

    /**
     * The song is written before the UUID, and the decoded pair goes to the canonical constructor
     * in that order.
     */
    public static final class_9139<class_9129, PersonalPlayerPlayS2CPacket> CODEC = class_9139.method_56435(
            class_9793.field_52028, PersonalPlayerPlayS2CPacket::jukeboxSong,
            class_4844.field_48453, PersonalPlayerPlayS2CPacket::uuid,
            PersonalPlayerPlayS2CPacket::new
    );
}
