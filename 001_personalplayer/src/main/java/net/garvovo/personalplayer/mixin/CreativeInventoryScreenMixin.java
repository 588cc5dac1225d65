/*
 * Stops a playing personal disc player when the shadowed slot field_2889 of class_481 is clicked
 * with action field_7794. It scans the client player's inventory for disc players whose UUID
 * matches PersonalDiscPlayerSoundInstance.instance. The injection never cancels, so the original
 * click handling still runs after the scan.
 */
package net.garvovo.personalplayer.mixin;

import java.util.Iterator;
import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.fabricmc.fabric.api.client.itemgroup.v1.FabricCreativeInventoryScreen;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin extends class_465<class_481.class_483>
        implements FabricCreativeInventoryScreen {
    @Shadow
    private class_1735 field_2889;

    /**
     * Only passes the three arguments on to the class_465 constructor, which the superclass
     * declaration requires.
     */
    public CreativeInventoryScreenMixin(class_481.class_483 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // Shift-clicking the delete slot clears the whole inventory, so stop any disc player playing from it
    @Inject(at = @At("HEAD"), method = "onMouseClick", cancellable = true)
    private void updatedOnMouseClick(class_1735 slot, int slotId, int button, class_1713 actionType, CallbackInfo ci) {
        // Slot identity is compared by reference against the shadowed field, and both conditions
        // must hold.
        if (slot == field_2889 && actionType == class_1713.field_7794) {
            // Walks every stack from method_31548 of field_22787.field_1724, so every disc player
            // in it is checked, not just the first one found.
            Iterator<class_1799> itemStackIterator = field_22787.field_1724.method_31548().iterator();
            while (itemStackIterator.hasNext()) {
                class_1799 itemStack = itemStackIterator.next();
                // The DEFAULT test compares by reference, so only stacks holding that exact
                // instance are skipped before getUuid is read.
                if (itemStack.method_31574(ModItems.PERSONAL_DISC_PLAYER) && itemStack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS) != PersonalPlayerContentsComponent.DEFAULT) {
                    UUID uuid = itemStack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                    // Clearing the static field after cancel means later checks in any of these
                    // mixins see no running instance.
                    if (PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                        PersonalDiscPlayerSoundInstance.instance.cancel();
                        PersonalDiscPlayerSoundInstance.instance = null;
                    }
                }
            }
        }
    }
}
