/*
 * Adds the disc player's own tooltip lines by calling the shadowed method_57369 for two mod
 * component types at the head of appendTooltip. The injection runs first and does not cancel, so
 * these lines reach textConsumer before anything the original method appends.
 */
package net.garvovo.personalplayer.mixin;

import java.util.function.Consumer;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.item.ModItems;
import net.minecraft.class_10712;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9299;
import net.minecraft.class_9331;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    @Shadow
    public abstract boolean method_31574(class_1792 item);

    @Shadow
    public abstract <T extends class_9299> void method_57369(class_9331<T> componentType,
                                                             class_1792.class_9635 context,
                                                             class_10712 displayComponent,
                                                             Consumer<class_2561> textConsumer,
                                                             class_1836 type);

    @Inject(method = "appendTooltip", at = @At("HEAD"))
    public void includeModTooltips(class_1792.class_9635 context, class_10712 displayComponent, class_1657 player,
                                   class_1836 type, Consumer<class_2561> textConsumer, CallbackInfo ci) {
        // Stacks of any other item get no extra lines from here.
        if (method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
            // Contents lines come first and status lines second, in the order of these two calls;
            // both receive the same context, display component, consumer and type.
            method_57369(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, context, displayComponent, textConsumer, type);
            method_57369(ModDataComponentTypes.PERSONAL_PLAYER_STATUS, context, displayComponent, textConsumer, type);
        }
    }
}
