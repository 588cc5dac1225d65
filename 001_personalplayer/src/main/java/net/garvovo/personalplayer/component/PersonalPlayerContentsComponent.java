/*
 * Holds what the disc player stores: the inserted stack and a UUID created at insertion. The item
 * code treats the shared DEFAULT instance as the empty state, compares against it by reference,
 * and writes DEFAULT back on extraction. The record also supplies the tooltip for the player.
 */
package net.garvovo.personalplayer.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_4844;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9334;
import net.minecraft.class_9473;
import net.minecraft.class_9792;

public record PersonalPlayerContentsComponent(class_1799 itemStack, UUID uuid) implements class_9299 {
    /**
     * Empty marker, tested with == and != elsewhere, so only this very instance counts as empty.
     */
    public static final PersonalPlayerContentsComponent DEFAULT = new PersonalPlayerContentsComponent(new class_1799(class_1802.field_8407, 1), UUID.fromString("00000000-0000-0000-0000-000000000000"));

    public class_1799 getItemStack() { return this.itemStack; }
    public UUID getUuid() { return this.uuid; }

    public static final Codec<PersonalPlayerContentsComponent> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(class_1799.field_24671.fieldOf("itemStack").forGetter(PersonalPlayerContentsComponent::itemStack), class_4844.field_40825.fieldOf("uuid").forGetter(PersonalPlayerContentsComponent::uuid)).apply(instance, PersonalPlayerContentsComponent::new);
    });
    /**
     * The network form writes the stack first and then the UUID, and rebuilds the record in that
     * order.
     */
    public static final class_9139<class_9129, PersonalPlayerContentsComponent> PACKET_CODEC = class_9139.method_56435(
        class_1799.field_48349, PersonalPlayerContentsComponent::itemStack,
        class_4844.field_48453, PersonalPlayerContentsComponent::uuid,
        PersonalPlayerContentsComponent::new
    );

    /**
     * Reuses the tooltip of the stored stack's class_9334.field_52175 component when that
     * component is present. Otherwise it adds one translated no_disc line with two formatting
     * styles.
     */
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        class_9792 jukeboxPlayableComponent = itemStack.method_58694(class_9334.field_52175);
        if (jukeboxPlayableComponent != null) {
            jukeboxPlayableComponent.method_57409(context, textConsumer, type, components);
        } else {
            textConsumer.accept(class_2561.method_43471("item.personalplayer.personal_disc_player.tooltip.no_disc").method_27695(class_124.field_1080, class_124.field_1056));
        }
    }
}
