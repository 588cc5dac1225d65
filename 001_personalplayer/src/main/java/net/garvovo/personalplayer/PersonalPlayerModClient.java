/*
 * Each receiver hands the decoded payload and its receive context straight to the payload's own
 * handlePacket, so what play and stop do on the client is decided inside the two packet types, not
 * here.
 */
package net.garvovo.personalplayer;

import net.garvovo.personalplayer.network.PersonalPlayerPlayS2CPacket;
import net.garvovo.personalplayer.network.PersonalPlayerStopS2CPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Client entry point. It registers the receivers of the play and stop packets.
 */
public class PersonalPlayerModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(PersonalPlayerPlayS2CPacket.ID, (payload, context) -> {
            payload.handlePacket(context);
        });
        ClientPlayNetworking.registerGlobalReceiver(PersonalPlayerStopS2CPacket.ID, (payload, context) -> {
            payload.handlePacket(context);
        });
    }
}
