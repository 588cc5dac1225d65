/*
 * Stops a disc player's sound when the creative cursor stack holding it is replaced by an empty
 * stack. Clicks that class_481 flagged as outside its bounds are left alone. The hook runs at the
 * head of setCursorStack and never cancels, so the new stack is still set. The flag is read by
 * reflection from the current screen, class_310.method_1551().field_1755, on each call.
 */
package net.garvovo.personalplayer.mixin;

import java.lang.reflect.Field;
import java.util.UUID;

import net.garvovo.personalplayer.PersonalPlayerMod;
import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class_483.class)
public abstract class CreativeScreenHandlerMixin extends class_1703 {
    @Shadow
    public abstract class_1799 method_34255();

    /**
     * Only forwards to the class_1703 constructor so the class compiles against its superclass.
     */
    public CreativeScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(at = @At("HEAD"), method = "setCursorStack", cancellable = true)
    private void updatedSetCursorStack(class_1799 stack, CallbackInfo ci) {
        // Tested first; when method_68878 on the client player is false, neither the cursor stack
        // nor the flag is read.
        if (class_310.method_1551().field_1724.method_68878()) {
            // At HEAD, method_34255 still returns the stack being replaced, since the original has
            // not yet stored the new one.
            if (method_34255().method_31574(ModItems.PERSONAL_DISC_PLAYER) && stack.method_7960() && !getIfLastClickOutsideBounds()) {
                // The DEFAULT test is by reference, so only that exact instance counts as having
                // no contents.
                if (method_34255().method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS) != PersonalPlayerContentsComponent.DEFAULT) {
                    UUID uuid = method_34255().method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                    if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                        PersonalDiscPlayerSoundInstance.instance.cancel();
                        PersonalDiscPlayerSoundInstance.instance = null;
                    }
                }
            }
        }
    }

    // Reads the creative screen's private click flag; false if it can't be read
    @Unique
    public boolean getIfLastClickOutsideBounds() {
        try {
            // The field is looked up by name on every call, and getDeclaredField sees only fields
            // declared on class_481 itself.
            Field lastClickField = class_481.class.getDeclaredField("lastClickOutsideBounds");
            lastClickField.setAccessible(true);
            // Throws if field_1755 is null or not a class_481, and the catch below handles that.
            return (boolean) lastClickField.get(class_310.method_1551().field_1755);
        } catch (Exception e) {
            PersonalPlayerMod.LOGGER.info("getIfLastClickOutsideBounds failed!");
            // A false result lets updatedSetCursorStack go on to stop the sound.
            return false;
        }
    }
}
