/*
 * Base of the tests: one static client for the whole run, a live view of the player's inventory,
 * and the screen that the current test clicks on. reset brings the game back to a known state in a
 * set order, and the helpers wrap clicks, build loaded players and read the contents component,
 * the cursor, the sounds playing and the last sound heard.
 */
package net.garvovo.personalplayer;

import java.util.List;
import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.minecraft.class_1101;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_465;

import org.junit.jupiter.api.BeforeEach;

// The stand-in game as the loader agent started it, reset before each test: an empty inventory, the player's own screen, no sound
abstract class GameTest {
    /**
     * Static, so every test in every subclass shares one game, and reset has to undo whatever a
     * test changed.
     */
    static final class_310 client = class_310.method_1551();
    final List<class_1799> inventory = client.field_1724.method_31548().stacks;
    class_465<?> screen;

    @BeforeEach
    void reset() {
        // The song left by the last test is cancelled, so playing() starts empty.
        if (PersonalDiscPlayerSoundInstance.instance != null) {
            PersonalDiscPlayerSoundInstance.instance.cancel();
        }
        client.field_1724.dead = false;
        client.tick();
        // Both the client's and the server's creative flags are cleared, because tests set one or
        // the other.
        client.field_1724.creative = client.serverPlayer.creative = false;
        client.field_1724.method_31548().selected = 0;
        // replaceAll empties the list in place; the inventory field holds this same list, so a new
        // list would leave the field stale.
        inventory.replaceAll(stack -> class_1799.EMPTY);
        client.field_1724.method_37908().sounds.clear();
        open(new class_465<>(new class_1723(client.field_1724.method_31548()), client.field_1724.method_31548(), null));
    }

    void open(class_465<?> screen) {
        client.open(screen);
        this.screen = screen;
    }

    /**
     * slot is a screen slot: in the player's own screen it equals the inventory index, while in a
     * chest screen the inventory starts after the chest's 27 slots.
     */
    void click(int slot, int button, class_1713 type) {
        screen.click(slot, button, type);
    }

    void pick(int slot) {
        click(slot, 0, class_1713.PICKUP);
    }

    // A disc player with the disc 13 inside, in slot 0, playing
    PersonalPlayerContentsComponent startPlaying() {
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        inventory.set(1, new class_1799(class_1802.field_8144, 1));
        pick(1);
        pick(0);
        // Use comes only after the insert, because an empty player plays nothing.
        client.use(class_1268.MAIN_HAND, false);
        return contents(inventory.get(0));
    }

    // A disc player holding one of this disc, inserted under a new UUID
    class_1799 playerWith(class_1792 disc) {
        class_1799 player = new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1);
        // A random UUID, so a player built here never shares its song id with another one.
        player.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, new PersonalPlayerContentsComponent(new class_1799(disc, 1), UUID.randomUUID()));
        return player;
    }

    PersonalPlayerContentsComponent contents(class_1799 player) {
        return player.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS);
    }

    class_1799 cursor() {
        return screen.handler.method_34255();
    }

    List<class_1101> playing() {
        return client.method_1483().playing();
    }

    class_3414 lastSound() {
        var sounds = client.field_1724.method_37908().sounds;
        return sounds.get(sounds.size() - 1).sound();
    }
}
