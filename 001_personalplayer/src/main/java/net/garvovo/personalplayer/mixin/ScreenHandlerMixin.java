/*
 * Stops a personal disc player's sound when its stack may be moved into a container, using two
 * head injections into class_1703. Both skip handlers that are class_1723 and read the stack's
 * UUID from PERSONAL_PLAYER_CONTENTS. When that UUID equals the one held by
 * PersonalDiscPlayerSoundInstance.instance, they cancel the instance and clear the static field.
 * Neither injection cancels, so insertItem and internalOnSlotClick run unchanged afterward.
 */
package net.garvovo.personalplayer.mixin;

import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1716;
import net.minecraft.class_1722;
import net.minecraft.class_1723;
import net.minecraft.class_1733;
import net.minecraft.class_1799;
import net.minecraft.class_3705;
import net.minecraft.class_3706;
import net.minecraft.class_3858;
import net.minecraft.class_3917;
import net.minecraft.class_8881;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {
    /**
     * The handler type is compared by identity against class_3917 constants below; a null value
     * matches none of them.
     */
    @Shadow
    @Final
    @Nullable
    private class_3917<?> field_17493;

    @Shadow
    public abstract class_1799 method_34255();

    @Inject(at = @At("HEAD"), method = "insertItem")
    private void updatedInsertItem(class_1799 stack, int startIndex, int endIndex, boolean fromLast, CallbackInfoReturnable<Boolean> cir) {
        class_1703 handler = (class_1703) (Object) this;
        // Any disc player passed in triggers the check, whatever startIndex, endIndex or fromLast
        // are.
        if (!(handler instanceof class_1723) && stack.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
            UUID uuid = stack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
            if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                PersonalDiscPlayerSoundInstance.instance.cancel();
                PersonalDiscPlayerSoundInstance.instance = null;
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "internalOnSlotClick")
    private void updatedInternalOnSlotClick(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        class_1703 handler = (class_1703) (Object) this;
        // Because && binds tighter than ||, each handler type below has its own top slot: for
        // field_17327 slot 53 passes and 54 does not; for class_1706 slot 2 passes and 3 does not.
        // Any negative index other than -999 also satisfies these bounds.
        class_3917<?> handlerType = this.field_17493;
        // At HEAD this is the stack held before the click is processed.
        class_1799 original = method_34255();
        // -999 is a click outside the screen
        if (!(handler instanceof class_1723) && slotIndex != -999 && original.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
            // Only slots belonging to the container itself, not the player inventory
            if (handlerType == class_3917.field_17327 && slotIndex <= 53
                    || handlerType == class_3917.field_17326 && slotIndex <= 26
                    || handler instanceof class_1716 && slotIndex <= 8
                    || handler instanceof class_1706 && slotIndex <= 2
                    || handler instanceof class_1733 && slotIndex <= 26
                    || handler instanceof class_1714 && slotIndex <= 9
                    || handler instanceof class_8881 && slotIndex <= 9
                    || (handler instanceof class_3858 || handler instanceof class_3705 || handler instanceof class_3706) && slotIndex <= 2
                    || handler instanceof class_1722 && slotIndex <= 4) {
                // Reached only when the slot index is within the bound for this handler's type or
                // class.
                UUID uuid = original.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                    PersonalDiscPlayerSoundInstance.instance.cancel();
                    PersonalDiscPlayerSoundInstance.instance = null;
                }
            }
        }
    }
}
