// Stand-in for the game's items: air, a plain one, two music discs and a bundle
package net.minecraft;

import java.util.List;

public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8144 = disc("13");
    public static final class_1792 MUSIC_DISC_CAT = disc("cat");
    public static final class_1792 BUNDLE = register("bundle", new class_5537(new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49650, new class_9276(List.of()))));

    private static class_1792 disc(String song) {
        // Discs here get only a stack size of 1 and the song component; the game's discs also set
        // a rarity.
        return register("music_disc_" + song, new class_1792(new class_1792.class_1793().method_7889(1)
                .method_57349(class_9334.field_52175, new class_9792(new class_5321<>(class_2960.method_60655("minecraft", song))))));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
