/*
 * Drives the disc player through screen clicks and use calls on the shared game, then checks its
 * contents, the cursor, the sounds heard and the sounds still playing. A disc goes in or out by
 * clicking disc and player onto each other in either direction, and playing is tied to the UUID
 * that the insert gives the contents. Several tests begin from GameTest.startPlaying, so a change
 * to inserting or using shows up across them.
 */
package net.garvovo.personalplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.network.PersonalPlayerStopS2CPacket;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_9334;
import net.minecraft.class_9792;

import org.junit.jupiter.api.Test;

class DiscPlayerTest extends GameTest {
    @Test
    void discClickedOntoAnEmptyPlayerGoesInButNotOntoAFullOne() {
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        // Two discs, so the insert leaves exactly one on the cursor and the second click can try a
        // player that is already full.
        inventory.set(1, new class_1799(class_1802.field_8144, 2));
        pick(1);
        pick(0);
        PersonalPlayerContentsComponent contents = contents(inventory.get(0));
        assertTrue(contents.getItemStack().method_31574(class_1802.field_8144));
        // The insert gives the contents a fresh UUID instead of keeping DEFAULT's, and the song
        // later carries that UUID.
        assertNotEquals(PersonalPlayerContentsComponent.DEFAULT.getUuid(), contents.getUuid());
        assertEquals(1, cursor().count);
        assertEquals(class_3417.field_34376, lastSound());

        // Now the player is full: the same contents object stays, the cursor keeps its disc, and
        // the sound is the one also heard when a full bundle refuses the player.
        pick(0);
        assertSame(contents, contents(inventory.get(0)));
        assertEquals(1, cursor().count);
        assertEquals(class_3417.field_52372, lastSound());
    }

    @Test
    void plainItemIsLeftToTheSwap() {
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        // field_8407 is not a disc, so the click is left to the plain swap of cursor and slot.
        inventory.set(1, new class_1799(class_1802.field_8407, 1));
        pick(1);
        pick(0);
        assertTrue(cursor().method_31574(ModItems.PERSONAL_DISC_PLAYER));
        assertTrue(inventory.get(0).method_31574(class_1802.field_8407));
    }

    @Test
    void rightClickTakesTheDiscOutAndStopsItsSound() {
        startPlaying();
        // Button 1 with an empty cursor takes the disc out, sets the contents back to the DEFAULT
        // instance itself and stops the song.
        click(0, 1, class_1713.PICKUP);
        assertTrue(cursor().method_31574(class_1802.field_8144));
        assertSame(PersonalPlayerContentsComponent.DEFAULT, contents(inventory.get(0)));
        assertEquals(class_3417.field_34377, lastSound());
        assertTrue(playing().isEmpty());
    }

    @Test
    void playerOnTheCursorTakesADiscAndPutsItIntoAnEmptySlot() {
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        inventory.set(1, new class_1799(class_1802.field_8144, 1));
        // Here the player is on the cursor and the disc is in the slot; the click still inserts,
        // and the slot is left empty.
        pick(0);
        pick(1);
        assertTrue(contents(cursor()).getItemStack().method_31574(class_1802.field_8144));
        assertTrue(inventory.get(1).method_7960());

        // Right-clicking an empty slot with the loaded player puts the disc into that slot.
        click(2, 1, class_1713.PICKUP);
        assertTrue(inventory.get(2).method_31574(class_1802.field_8144));
        assertSame(PersonalPlayerContentsComponent.DEFAULT, contents(cursor()));
    }

    @Test
    void usePlaysTheSongThatFollowsThePlayerUntilItDies() {
        UUID uuid = startPlaying().getUuid();
        PersonalDiscPlayerSoundInstance sound = (PersonalDiscPlayerSoundInstance) playing().get(0);
        assertEquals(List.of(sound), playing());
        assertEquals(uuid, sound.getUuid());
        assertEquals("minecraft:music_disc.13", sound.getSoundEvent().id().toString());
        // After the move to x = 5 a tick updates the sound's position, which toString shows as 5.0
        // 0.0 0.0.
        client.field_1724.x = 5;
        client.tick();
        assertEquals("minecraft:music_disc.13 at 5.0 0.0 0.0", sound.toString());
        // Once the player is dead, the next tick drops the song.
        client.field_1724.dead = true;
        client.tick();
        assertTrue(playing().isEmpty());
    }

    @Test
    void offHandUseReplacesTheSoundPlaying() {
        startPlaying();
        class_1799 second = playerWith(class_1802.MUSIC_DISC_CAT);
        // A second player with its own UUID, used from the off hand, replaces the song instead of
        // adding one, so exactly one instance is left.
        inventory.set(class_1661.OFF_HAND, second);
        client.use(class_1268.field_5810, false);
        PersonalDiscPlayerSoundInstance sound = (PersonalDiscPlayerSoundInstance) playing().get(0);
        assertEquals(List.of(sound), playing());
        assertEquals(contents(second).getUuid(), sound.getUuid());
        assertEquals("minecraft:music_disc.cat", sound.getSoundEvent().id().toString());
    }

    @Test
    void emptyPlayerOrUnknownSongPlaysNothing() {
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        // The first use has DEFAULT contents and no disc; the second has a stack whose field_52175
        // component names an id that no song is registered under.
        client.use(class_1268.MAIN_HAND, false);
        class_1799 unknown = new class_1799(class_1802.field_8407, 1);
        unknown.method_57379(class_9334.field_52175, new class_9792(new class_5321<>(class_2960.parse("minecraft:unknown"))));
        inventory.get(0).method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, new PersonalPlayerContentsComponent(unknown, UUID.randomUUID()));
        client.use(class_1268.MAIN_HAND, false);
        assertTrue(playing().isEmpty());
    }

    @Test
    void sneakUseStopsItsOwnSoundOnly() {
        startPlaying();
        // A stop packet with a random UUID matches no song and leaves it playing; only the
        // sneak-use, which carries this player's UUID, stops it.
        ServerPlayNetworking.send(client.serverPlayer, new PersonalPlayerStopS2CPacket(UUID.randomUUID()));
        assertEquals(1, playing().size());
        client.use(class_1268.MAIN_HAND, true);
        assertTrue(playing().isEmpty());
    }
}
