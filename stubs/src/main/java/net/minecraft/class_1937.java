// Stand-in for the game's world: client or server side, its registries, its random and the sounds played in it
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<Sound> sounds = new ArrayList<>();
    private final class_5455 registries;
    private final boolean client;
    private final class_5819 random = class_5819.method_43047();

    public class_1937(class_5455 registries, boolean client) {
        this.registries = registries;
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public record Sound(class_3414 sound, float volume, float pitch) {
    }
}
