// Stand-in for the game client and its integrated server: one singleplayer session with its two worlds and players
package net.minecraft;

import java.util.List;

import net.fabricmc.loader.LoaderAgent;

public class class_310 {
    private static class_310 instance;
    private final class_1144 soundManager = new class_1144();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_3222 serverPlayer;

    // Starts the game on the first call: the mods' entrypoints, then the session
    public static class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
            LoaderAgent.runEntrypoints();
            instance.startSession();
        }
        return instance;
    }

    private void startSession() {
        class_5455 registries = new class_5455();
        for (String song : List.of("13", "cat")) {
            class_2378.method_10230(registries.method_30530(class_7924.field_52176), class_2960.method_60655("minecraft", song),
                    new class_9793(new class_6880<>(new class_3414(class_2960.method_60655("minecraft", "music_disc." + song))), class_2561.method_43471("jukebox_song.minecraft." + song)));
        }
        class_1661 inventory = new class_1661();
        serverPlayer = new class_3222(new class_3218(registries), inventory);
        field_1724 = new class_746(new class_1937(registries, true), inventory);
        open(new class_465<>(new class_1723(inventory), inventory, class_2561.method_43471("container.inventory")));
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    // Both players share the open screen's handler
    public void open(class_465<?> screen) {
        field_1755 = screen;
        field_1724.field_7512 = screen.handler;
        serverPlayer.field_7512 = screen.handler;
    }

    // The use key: the item in that hand is used on the client, then on the server
    public void use(class_1268 hand, boolean sneaking) {
        for (class_1657 player : List.of(field_1724, serverPlayer)) {
            player.sneaking = sneaking;
            class_1799 stack = hand == class_1268.field_5810 ? player.method_6079() : player.method_6047();
            stack.getItem().method_7836(player.method_37908(), player, hand);
        }
    }

    public void tick() {
        soundManager.tick();
    }
}
