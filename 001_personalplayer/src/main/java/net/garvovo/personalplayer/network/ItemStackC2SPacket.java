/*
 * Carries a stack, a slot number and a flag from client to server as a custom payload, identified
 * by ID and encoded by CODEC. On the server, handlePacket acts only when the flag is false and the
 * sending player passes the method_68878 check. In that case it passes the stack to method_34254
 * on the player's field_7512.
 */
package net.garvovo.personalplayer.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2596;
import net.minecraft.class_2792;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public record ItemStackC2SPacket(class_1799 itemStack, int slot, boolean bool) implements class_2596<class_2792>, class_8710 {

    /**
     * Uses the same namespace and path as ITEM_STACK_C2S_PACKET in ModNetworkRegistry.
     */
    public static final class_8710.class_9154<ItemStackC2SPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("personalplayer", "item_stack_c2s_packet"));

    public int getSlot() {
        return slot;
    }

    public class_1799 getItemStack(){
        return itemStack;
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public class_9145<? extends class_2596<class_2792>> method_65080() {
        return ModNetworkRegistry.ITEM_STACK_C2S_PACKET;
    }

    @Override
    public void method_65081(class_2792 listener) {
    }

    public void handlePacket(ServerPlayNetworking.Context context) {
        // A true flag makes the packet do nothing here, whatever the player's state.
        if (!bool && context.player().method_68878()) {
            context.player().field_7512.method_34254(itemStack);
        }
    }

    /**
     * Fields are written and read in the order listed, and decoding feeds them to the canonical
     * constructor in that order. Client and server must therefore agree on this order, or every
     * field after a mismatch decodes wrongly.
     */
    public static final class_9139<class_9129, ItemStackC2SPacket> CODEC = class_9139.method_56436(
            class_1799.field_48349, ItemStackC2SPacket::itemStack,
            class_9135.field_49675, ItemStackC2SPacket::slot,
            class_9135.field_48547, ItemStackC2SPacket::bool,
            ItemStackC2SPacket::new
    );
}
