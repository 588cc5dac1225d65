// The host's part, as a player plays: starts the stand-in game with the mod, puts a disc player and two music discs
// in the inventory, clicks a disc in, uses the player, ticks the client, sneak-uses it, and prints what the game shows.
package net.garvovo.personalplayer.example;

import net.garvovo.personalplayer.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class StartExample {
    public static void main(String[] args) {
        // The first call runs the mods' entrypoints and starts a session whose client and server
        // players share one inventory.
        class_310 client = class_310.method_1551();
        System.out.println("Tools tab: " + class_7706.tools().stream().map(stack -> class_7923.field_41178.getId(stack.getItem()).toString()).toList());
        class_465<?> screen = (class_465<?>) client.field_1755;
        // Writing here reaches both players at once; with selected still 0, slot 0's disc player
        // is the main-hand stack that use reads.
        var inventory = client.field_1724.method_31548().stacks;
        inventory.set(0, new class_1799(ModItems.PERSONAL_DISC_PLAYER, 1));
        inventory.set(1, new class_1799(class_1802.field_8144, 1));
        inventory.set(2, new class_1799(class_1802.MUSIC_DISC_CAT, 1));

        // Built once from the client world's registries, where the session registered the songs 13
        // and cat.
        class_1792.class_9635 tooltipContext = new class_1792.class_9635(client.field_1724.method_37908().method_30349());
        step(client, "Pick up the disc 13 and click it onto the disc player", () -> {
            // Slot 1 is clicked first so disc 13 is on the cursor when slot 0 is clicked.
            screen.click(1, 0, class_1713.PICKUP);
            screen.click(0, 0, class_1713.PICKUP);
            System.out.println("  tooltip: " + inventory.get(0).tooltip(tooltipContext, client.field_1724).stream().map(class_2561::getString).toList());
        });
        step(client, "Use the disc player", () -> client.use(class_1268.MAIN_HAND, false));
        step(client, "Walk to 12 0 -3; the client ticks", () -> {
            client.field_1724.x = 12;
            client.field_1724.z = -3;
            // Ticking runs each playing sound's method_16896 and then drops the ones marked done.
            client.tick();
        });
        step(client, "Sneak and use the disc player", () -> client.use(class_1268.MAIN_HAND, true));
    }

    private static void step(class_310 client, String text, Runnable action) {
        System.out.println("> " + text);
        action.run();
        class_1937 world = client.field_1724.method_37908();
        // Only the client world's sounds are printed and cleared, so each step lists its own; the
        // server world's list stays.
        world.sounds.forEach(sound -> System.out.println("  sound played: " + sound.sound().id()));
        world.sounds.clear();
        // The manager's list is not cleared here, so a sound stays listed across steps until it is
        // marked done.
        System.out.println("  sound manager plays: " + client.method_1483().playing());
    }
}
