/*
 * Makes a PERSONAL_DISC_PLAYER stack put into a class_5537 item replace everything that item
 * already holds, by injecting at the head of its two click handlers. Each handler reads the
 * class_9334.field_49650 component from the clicked stack and edits a class_9276.class_9277
 * builder made from it. It then writes the built value back with method_57379 and calls the
 * shadowed method_64502. When method_8608 on the player's world is true, the sound held in
 * PersonalDiscPlayerSoundInstance.instance is cancelled and cleared if its UUID matches the moved
 * player's. Setting a return value cancels the original handler; any other click or item leaves
 * that handler to run unchanged.
 */
package net.garvovo.personalplayer.mixin;

import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.item.custom.PersonalDiscPlayerItem;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_5536;
import net.minecraft.class_5537;
import net.minecraft.class_5630;
import net.minecraft.class_9276;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5537.class)
public abstract class BundleItemMixin {
    @Shadow
    protected abstract void method_64502(class_1657 user);

    @Inject(at = @At("HEAD"), method = "onStackClicked", cancellable = true)
    public void updatedOnStackClicked(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        class_9276 bundleContentsComponent = stack.method_58694(class_9334.field_49650);
        // If the component is missing, the original handler is skipped and false is returned.
        if (bundleContentsComponent == null) {
            cir.setReturnValue(false);
        } else {
            class_1799 itemStack = slot.method_7677();
            class_9276.class_9277 builder = new class_9276.class_9277(bundleContentsComponent);
            // Only field_27013 clicks on a slot that holds the disc player are taken over;
            // otherwise no return value is set.
            if (clickType == class_5536.field_27013 && itemStack.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
                // itemStackCopy is taken from the slot stack before method_57431 runs, so its UUID
                // and the stack re-added below reflect the slot as it was before that call.
                class_1799 itemStackCopy = itemStack.method_7972();
                // A result of zero or less means nothing was taken: only the fail sound plays, but
                // the unchanged builder is still written back and true is returned.
                if (builder.method_57431(slot, player) > 0) {
                    UUID uuid = itemStackCopy.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                    // Replace the bundle contents with just the disc player copy
                    builder.method_64662(0);
                    builder.method_57430();
                    builder.method_57432(itemStackCopy);
                    // The sound check is done only when method_8608 is true; the sound calls and
                    // the component write happen either way.
                    if (player.method_37908().method_8608()) {
                        if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                            PersonalDiscPlayerSoundInstance.instance.cancel();
                            PersonalDiscPlayerSoundInstance.instance = null;
                        }
                    }
                    PersonalDiscPlayerItem.playInsertSound(player);
                } else PersonalDiscPlayerItem.playInsertFailSound(player);
                // Runs on success and failure alike, so the stack always ends up with the
                // builder's current state before method_64502 is called.
                stack.method_57379(class_9334.field_49650, builder.method_57435());
                this.method_64502(player);
                cir.setReturnValue(true);
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "onClicked", cancellable = true)
    public void updatedOnClicked(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference, CallbackInfoReturnable<Boolean> cir) {
        class_9276 bundleContentsComponent = stack.method_58694(class_9334.field_49650);
        if (bundleContentsComponent == null) {
            cir.setReturnValue(false);
        } else {
            class_9276.class_9277 builder = new class_9276.class_9277(bundleContentsComponent);
            // Same rule as updatedOnStackClicked, but keyed on otherStack instead of the slot's
            // stack.
            if (clickType == class_5536.field_27013 && otherStack.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
                class_1799 otherStackCopy = otherStack.method_7972();
                // If method_32754 is false, the && skips method_57432, so nothing is added and the
                // fail sound plays.
                if (slot.method_32754(player) && builder.method_57432(otherStack) > 0) {
                    UUID uuid = otherStackCopy.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                    // Replace the bundle contents with just the disc player copy
                    builder.method_64662(0);
                    builder.method_57430();
                    // otherStackCopy was made before otherStack went through method_57432, so the
                    // UUID read above and the stack added here match it.
                    builder.method_57432(otherStackCopy);
                    if (player.method_37908().method_8608()) {
                        if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                            PersonalDiscPlayerSoundInstance.instance.cancel();
                            PersonalDiscPlayerSoundInstance.instance = null;
                        }
                    }
                    PersonalDiscPlayerItem.playInsertSound(player);
                } else PersonalDiscPlayerItem.playInsertFailSound(player);
                stack.method_57379(class_9334.field_49650, builder.method_57435());
                this.method_64502(player);
                cir.setReturnValue(true);
            }
        }
    }
}
