// Stand-in for the game's registry keys: the song registry's
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_9793>> field_52176 = new class_5321<>(class_2960.method_60655("minecraft", "jukebox_song"));
}
