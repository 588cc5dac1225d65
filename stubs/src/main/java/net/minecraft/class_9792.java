// Stand-in for the game's jukebox playable component: the song a disc plays, shown in its tooltip
package net.minecraft;

import java.util.function.Consumer;

public record class_9792(class_5321<class_9793> comp_2833) implements class_9299 {
    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        comp_2833.method_60740(context.registries().method_30530(class_7924.field_52176))
                .ifPresent(song -> textConsumer.accept(song.comp_349().description().method_27695(class_124.field_1080)));
    }
}
