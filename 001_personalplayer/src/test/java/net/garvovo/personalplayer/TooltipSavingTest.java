/*
 * Checks a disc player stack three ways: its tooltip lines when empty, loaded and playing; how
 * both components are saved through the stack codec field_24671 and read back; and when the server
 * puts the stack from an ItemStackC2SPacket on its player's cursor. Here the codec encodes to
 * plain Java maps, so the test can look at the saved keys directly.
 */
package net.garvovo.personalplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.component.PersonalPlayerStatusComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.network.ItemStackC2SPacket;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class TooltipSavingTest extends GameTest {
    List<String> tooltip(class_1799 stack) {
        // A new tooltip context is made from the player's world on each call.
        class_1792.class_9635 context = new class_1792.class_9635(client.field_1724.method_37908().method_30349());
        return stack.tooltip(context, client.field_1724).stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipShowsTheDiscThenInfoOrNowPlaying() {
        assertEquals(List.of("No disc inside"), tooltip(new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1)));
        class_1799 player = playerWith(class_1802.field_8144);
        // A loaded player shows the disc's line and then a usage hint; once the status component
        // is true, the hint becomes Now playing.
        assertEquals(List.of("C418 - 13", "Use to play, sneak and use to stop"), tooltip(player));
        player.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_STATUS, new PersonalPlayerStatusComponent(true));
        assertEquals(List.of("C418 - 13", "Now playing"), tooltip(player));
    }

    @Test
    @SuppressWarnings("unchecked")
    void contentsAndStatusAreSavedUnderTheirIdsAndReadBack() {
        class_1799 player = playerWith(class_1802.field_8144);
        player.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_STATUS, new PersonalPlayerStatusComponent(true));
        // The stack encodes to a map whose components entry holds each component under its
        // registry id.
        Map<String, Object> saved = (Map<String, Object>) class_1799.field_24671.encode(player);
        Map<String, Object> components = (Map<String, Object>) saved.get("components");
        // Contents are saved as a map of the disc stack and the UUID, and status as a bare
        // boolean.
        assertEquals(Set.of("itemStack", "uuid"), ((Map<String, Object>) components.get("personalplayer:personal_player_contents")).keySet());
        assertEquals(true, components.get("personalplayer:personal_player_status"));
        class_1799 read = class_1799.field_24671.decode(saved);
        assertTrue(contents(read).getItemStack().method_31574(class_1802.field_8144));
        assertEquals(contents(player).getUuid(), contents(read).getUuid());
        assertTrue(read.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_STATUS).getStatus());

        // A fresh player comes back with the DEFAULT instance itself, not an equal copy, which the
        // assertSame checks on DEFAULT in the other tests depend on.
        class_1799 empty = class_1799.field_24671.decode(class_1799.field_24671.encode(new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1)));
        assertSame(PersonalPlayerContentsComponent.DEFAULT, contents(empty));
    }

    @Test
    void cursorPacketPutsTheStackOnACreativeServerCursorUnlessFlagged() {
        class_1799 player = playerWith(class_1802.field_8144);
        // The server player is not creative yet, so the packet leaves the cursor empty.
        ClientPlayNetworking.send(new ItemStackC2SPacket(player, 3, false));
        assertTrue(client.serverPlayer.field_7512.method_34255().method_7960());
        client.serverPlayer.creative = true;
        // The player is creative now, but true as the last argument still leaves the cursor empty;
        // only false puts the stack there.
        ClientPlayNetworking.send(new ItemStackC2SPacket(player, 3, true));
        assertTrue(client.serverPlayer.field_7512.method_34255().method_7960());
        ClientPlayNetworking.send(new ItemStackC2SPacket(player, 3, false));
        class_1799 cursor = client.serverPlayer.field_7512.method_34255();
        // The server cursor gets a separate stack that still carries the same UUID and the same
        // disc.
        assertNotSame(player, cursor);
        assertEquals(contents(player).getUuid(), contents(cursor).getUuid());
        assertTrue(contents(cursor).getItemStack().method_31574(class_1802.field_8144));
    }
}
