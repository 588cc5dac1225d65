/*
 * Checks which ways of a playing disc player leaving the inventory stop its song: the drop key, a
 * throw out of the screen, a shift-click or placement into a chest, a bundle taking it or taking
 * it into a bundle, and delete, cursor and throw in the creative screen. Moves inside the player's
 * own screen, and swaps that keep it on the cursor, must leave the song going.
 */
package net.garvovo.personalplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.garvovo.personalplayer.item.ModItems;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3917;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

// Each starts with a song playing from the disc player in slot 0
class LeaveTest extends GameTest {
    @Test
    void dropKeyStopsTheSoundButNotForAnotherItem() {
        startPlaying();
        inventory.set(1, new class_1799(class_1802.field_8407, 1));
        // With slot 1 selected, method_7290 drops the plain item and the song goes on; with slot 0
        // selected it drops the player and stops it.
        client.field_1724.method_31548().selected = 1;
        client.serverPlayer.method_7290(true);
        assertEquals(1, playing().size());
        client.field_1724.method_31548().selected = 0;
        client.serverPlayer.method_7290(true);
        assertTrue(playing().isEmpty());
    }

    @Test
    void throwOutOfTheScreenStopsTheSound() {
        startPlaying();
        // pick(0) lifts the player, then slot -999 throws the cursor out of the screen.
        pick(0);
        pick(-999);
        assertTrue(playing().isEmpty());
    }

    List<class_1799> openChest() {
        // nCopies gives an immutable list, so it is copied into an ArrayList that the screen can
        // put stacks into; the 27 chest slots come first, and the player's inventory starts at
        // screen slot 27.
        List<class_1799> chest = new ArrayList<>(Collections.nCopies(27, class_1799.EMPTY));
        open(new class_465<>(new class_1703(class_3917.field_17326, chest, client.field_1724.method_31548()), client.field_1724.method_31548(), null));
        return chest;
    }

    @Test
    void shiftClickIntoAContainerStopsTheSound() {
        startPlaying();
        List<class_1799> chest = openChest();
        // Shift-clicking screen slot 27, which is inventory slot 0, moves the player into the
        // first chest slot.
        click(27, 0, class_1713.field_7794);
        assertTrue(chest.get(0).method_31574(ModItems.PERSONAL_DISC_PLAYER));
        assertTrue(playing().isEmpty());
    }

    @Test
    void placingIntoAContainerSlotStopsTheSoundButNotIntoAPlayerSlot() {
        startPlaying();
        openChest();
        pick(27);
        // Slot 30 still belongs to the player's inventory, so the song goes on; slot 26 is the
        // last chest slot, and placing the player there stops it.
        pick(30);
        assertEquals(1, playing().size());
        pick(30);
        pick(26);
        assertTrue(playing().isEmpty());
    }

    @Test
    void movesInThePlayersOwnScreenLeaveItPlaying() {
        startPlaying();
        // The shift-click moves the player from slot 0 to slot 9, where the next pick lifts it
        // before slot 3 takes it.
        click(0, 0, class_1713.field_7794);
        pick(9);
        pick(3);
        assertTrue(inventory.get(3).method_31574(ModItems.PERSONAL_DISC_PLAYER));
        assertEquals(1, playing().size());
    }

    List<class_1799> bundled(int slot) {
        // Reads the stacks held in the item's field_49650 component, which are the bundle's
        // contents here.
        return inventory.get(slot).method_58694(class_9334.field_49650).stacks();
    }

    @Test
    void bundleClickedOntoThePlayerTakesACopyAndStopsTheSound() {
        startPlaying();
        class_1799 player = inventory.get(0);
        inventory.set(2, new class_1799(class_1802.BUNDLE, 1));
        pick(2);
        pick(0);
        pick(2);
        // The bundle holds a copy, not the very stack that was in slot 0.
        assertNotSame(player, bundled(2).get(0));
        assertTrue(bundled(2).get(0).method_31574(ModItems.PERSONAL_DISC_PLAYER));
        assertTrue(inventory.get(0).method_7960());
        assertEquals(class_3417.field_34376, lastSound());
        assertTrue(playing().isEmpty());
    }

    @Test
    void playerClickedOntoABundleGoesInUnlessItIsFull() {
        startPlaying();
        inventory.set(2, new class_1799(class_1802.BUNDLE, 1));
        // Slot 2 gets a bundle filled with 64 of field_8407, which refuses the player, so the song
        // goes on; slot 3 gets an empty bundle that takes it.
        inventory.get(2).method_57379(class_9334.field_49650, new class_9276(List.of(new class_1799(class_1802.field_8407, 64))));
        inventory.set(3, new class_1799(class_1802.BUNDLE, 1));
        pick(0);
        pick(2);
        assertEquals(class_3417.field_52372, lastSound());
        assertEquals(1, playing().size());
        pick(3);
        assertTrue(bundled(3).get(0).method_31574(ModItems.PERSONAL_DISC_PLAYER));
        assertTrue(cursor().method_7960());
        assertEquals(class_3417.field_34376, lastSound());
        assertTrue(playing().isEmpty());
    }

    void openCreative() {
        client.field_1724.creative = true;
        open(new class_481(client.field_1724.method_31548()));
    }

    @Test
    void creativeDeleteStopsTheSoundThenClearsTheInventory() {
        startPlaying();
        openCreative();
        // Shift-clicking slot 37 of the creative screen empties the inventory, the player
        // included, and the song stops.
        click(37, 0, class_1713.field_7794);
        assertTrue(playing().isEmpty());
        assertTrue(inventory.get(0).method_7960());
    }

    @Test
    void creativeCursorStopsTheSoundWhenEmptiedNotWhenSwapped() {
        startPlaying();
        openCreative();
        inventory.set(5, new class_1799(class_1802.field_8407, 1));
        pick(0);
        // Two clicks on slot 5 swap the player with the plain item and back, so the cursor is
        // never empty and the song goes on; placing it into empty slot 6 empties the cursor, and
        // that stops it.
        pick(5);
        pick(5);
        assertEquals(1, playing().size());
        pick(6);
        assertTrue(playing().isEmpty());
    }

    @Test
    void creativeThrowStopsTheSoundThroughTheDrop() {
        startPlaying();
        openCreative();
        pick(0);
        // In creative, throwing out of the screen leaves the cursor empty, and the song stops when
        // the thrown stack is dropped.
        pick(-999);
        assertTrue(cursor().method_7960());
        assertTrue(playing().isEmpty());
    }
}
