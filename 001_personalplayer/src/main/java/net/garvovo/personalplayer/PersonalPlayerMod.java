/*
 * Starts the mod. It registers the items, adds them to item groups, registers the two data
 * component types and the network handling, and then hooks a server receiver for
 * ItemStackC2SPacket.
 */
package net.garvovo.personalplayer;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.item.ModItemGroups;
import net.garvovo.personalplayer.item.ModItems;
import net.garvovo.personalplayer.network.ItemStackC2SPacket;
import net.garvovo.personalplayer.network.ModNetworkRegistry;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonalPlayerMod implements ModInitializer {

    public static final String MOD_ID = "personalplayer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModItemGroups.addToItemGroups();
        ModDataComponentTypes.registerModDataComponentTypes();
        ModNetworkRegistry.registerNetworkHandling();
        // Each received payload handles itself: it gets the receiver context and does its own work
        // in handlePacket.
        ServerPlayNetworking.registerGlobalReceiver(ItemStackC2SPacket.ID, (payload, context) -> {
            payload.handlePacket(context);
        });
    }
}
