// Stand-in for the game's jukebox song: its sound event and description
package net.minecraft;

public record class_9793(class_6880<class_3414> comp_2835, class_2561 description) {
    public static final class_9139<class_9129, class_9793> field_52028 = class_9139.of((buf, song) -> {
        buf.writeString(song.comp_2835().comp_349().id().toString());
        buf.writeString(song.description().key());
    }, buf -> new class_9793(new class_6880<>(new class_3414(class_2960.parse(buf.readString()))), class_2561.method_43471(buf.readString())));
}
