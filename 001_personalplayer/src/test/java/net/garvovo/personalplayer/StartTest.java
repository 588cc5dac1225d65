/*
 * Checks what starting the mod registers: the disc player and its two component types, looked up
 * by id in their registries; the codecs of one client-to-server payload and two server-to-client
 * payloads; the receivers on both sides; and where the disc player sits in the tools tab. Every
 * lookup uses assertSame, so an entry built anew in place of the mod's own object fails.
 */
package net.garvovo.personalplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.network.ItemStackC2SPacket;
import net.garvovo.personalplayer.network.PersonalPlayerPlayS2CPacket;
import net.garvovo.personalplayer.network.PersonalPlayerStopS2CPacket;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void startRegistersTheModsItemComponentsAndPayloads() {
        assertSame(ModItems.PERSONAL_DISC_PLAYER, class_7923.field_41178.get(class_2960.parse("personalplayer:personal_disc_player")));
        assertSame(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, class_7923.field_49658.get(class_2960.parse("personalplayer:personal_player_contents")));
        assertSame(ModDataComponentTypes.PERSONAL_PLAYER_STATUS, class_7923.field_49658.get(class_2960.parse("personalplayer:personal_player_status")));
        assertSame(ItemStackC2SPacket.CODEC, PayloadTypeRegistry.playC2S().codecs.get(ItemStackC2SPacket.ID));
        assertSame(PersonalPlayerPlayS2CPacket.CODEC, PayloadTypeRegistry.playS2C().codecs.get(PersonalPlayerPlayS2CPacket.ID));
        assertSame(PersonalPlayerStopS2CPacket.CODEC, PayloadTypeRegistry.playS2C().codecs.get(PersonalPlayerStopS2CPacket.ID));
        assertTrue(ServerPlayNetworking.receivers.containsKey(ItemStackC2SPacket.ID));
        // The client needs receivers for both the play and the stop payload, while the server
        // checks only for the stack payload.
        assertTrue(ClientPlayNetworking.receivers.keySet().containsAll(List.of(PersonalPlayerPlayS2CPacket.ID, PersonalPlayerStopS2CPacket.ID)));

        var tools = class_7706.tools().stream().map(class_1799::getItem).toList();
        // The player is inserted just before the disc 13: if the disc sits at index 8, the player
        // must sit at index 7.
        assertEquals(tools.indexOf(class_1802.field_8144) - 1, tools.indexOf(ModItems.PERSONAL_DISC_PLAYER));

    }
}
