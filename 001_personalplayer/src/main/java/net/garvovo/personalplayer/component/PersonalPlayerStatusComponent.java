/*
 * Wraps one boolean flag for the disc player, saved as a plain bool and sent with
 * class_9135.field_48547. The tooltip reads the contents component from the same component map to
 * decide which hint line to add.
 */
package net.garvovo.personalplayer.component;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record PersonalPlayerStatusComponent(boolean status) implements class_9299 {
    public static final PersonalPlayerStatusComponent DEFAULT = new PersonalPlayerStatusComponent(false);

    /**
     * Records are immutable, so the changed flag comes back as a new instance that the caller must
     * store.
     */
    public PersonalPlayerStatusComponent setStatus(boolean status) { return new PersonalPlayerStatusComponent(status); }
    public boolean getStatus() { return this.status; }

    public static final Codec<PersonalPlayerStatusComponent> CODEC = Codec.BOOL.xmap(PersonalPlayerStatusComponent::new, PersonalPlayerStatusComponent::status);
    public static final class_9139<ByteBuf, PersonalPlayerStatusComponent> PACKET_CODEC = class_9135.field_48547.method_56432(PersonalPlayerStatusComponent::new, PersonalPlayerStatusComponent::status);

    /**
     * Adds nothing when the contents component is the DEFAULT instance. Otherwise it adds
     * now_playing when status is true and the info line when it is false, so one line appears.
     */
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (status && components.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS) != PersonalPlayerContentsComponent.DEFAULT) {
            textConsumer.accept(class_2561.method_43471("item.personalplayer.personal_disc_player.tooltip.now_playing").method_27695(class_124.field_1080, class_124.field_1056));
        }
        if (!status && components.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS) != PersonalPlayerContentsComponent.DEFAULT) {
            textConsumer.accept(class_2561.method_43471("item.personalplayer.personal_disc_player.tooltip.info").method_27695(class_124.field_1080, class_124.field_1056));
        }
    }
}
