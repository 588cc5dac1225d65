/*
 * Tells a player's client to stop a disc player's sound when that player drops one. It does this
 * by sending PersonalPlayerStopS2CPacket with the stack's UUID from the head of two drop methods
 * of class_3222. Neither injection cancels, so the drop itself goes ahead.
 */
package net.garvovo.personalplayer.mixin;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.network.PersonalPlayerStopS2CPacket;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    @Inject(at = @At("HEAD"), method = "dropSelectedItem")
    private void updatedDropSelectedItem(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        // This stack is read before the original method runs, so it shows the inventory before the
        // drop; entireStack is not consulted.
        class_1799 itemStack = ((class_3222) (Object) this).method_31548().method_7391();
        if (itemStack.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
            // The packet goes only to this player, through Fabric's ServerPlayNetworking, and
            // carries the UUID from PERSONAL_PLAYER_CONTENTS.
            ServerPlayNetworking.send((class_3222) (Object) this, new PersonalPlayerStopS2CPacket(itemStack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid()));
        }
    }

    @Inject(at = @At("HEAD"), method = "dropItem")
    private void updatedDropItem(class_1799 stack, boolean dropAtSelf, boolean retainOwnership, CallbackInfoReturnable<class_1542> cir) {
        if (stack.method_31574(ModItems.PERSONAL_DISC_PLAYER)) {
            // The same packet is sent for any disc player stack passed to dropItem, whatever
            // dropAtSelf or retainOwnership are.
            ServerPlayNetworking.send((class_3222) (Object) this, new PersonalPlayerStopS2CPacket(stack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid()));
        }
    }
}
