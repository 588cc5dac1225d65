// Stand-in for the game's entity: its world, position, sneaking and death, and the sounds it plays
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    public double x;
    public double y;
    public double z;
    public boolean sneaking;
    public boolean dead;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_29504() {
        return dead;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Only logs sound, volume and pitch to the world, where the game plays the sound at the
        // entity's position.
        world.sounds.add(new class_1937.Sound(sound, volume, pitch));
    }
}
