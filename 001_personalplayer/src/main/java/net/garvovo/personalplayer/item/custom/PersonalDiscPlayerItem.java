/*
 * Implements the disc player item, which keeps one stack carrying the class_9334.field_52175
 * component inside its PERSONAL_PLAYER_CONTENTS component. Clicks of type field_27013 insert a
 * disc from the cursor or a slot, and field_27014 clicks into an empty target take the disc out
 * and reset the component to DEFAULT. Using the item on the server sends the user a play or stop
 * packet keyed by the insertion UUID. Every handled click ends with onContentChanged.
 */
package net.garvovo.personalplayer.item.custom;

import java.util.Optional;
import java.util.UUID;

import net.garvovo.personalplayer.component.ModDataComponentTypes;
import net.garvovo.personalplayer.component.PersonalPlayerContentsComponent;
import net.garvovo.personalplayer.network.PersonalPlayerPlayS2CPacket;
import net.garvovo.personalplayer.network.PersonalPlayerStopS2CPacket;
import net.garvovo.personalplayer.sound.PersonalDiscPlayerSoundInstance;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9792;
import net.minecraft.class_9793;

public class PersonalDiscPlayerItem extends class_1792 {
    public PersonalDiscPlayerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Handles otherStack being clicked onto this player. Returning false leaves the click to
     * default handling, as for a field_27013 click with an empty otherStack; returning true
     * consumes it.
     */
    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (clickType == class_5536.field_27013 && otherStack.method_7960()) {
            return false;
        }
        PersonalPlayerContentsComponent discComponent = stack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS);
        // Insertion needs a non-empty stack with the field_52175 component. If the player is
        // already filled, only the fail sound plays, but the click is still consumed.
        if (clickType == class_5536.field_27013 && !otherStack.method_7960() && otherStack.method_58694(class_9334.field_52175) != null) {
            if (discComponent == PersonalPlayerContentsComponent.DEFAULT) {
                // The stored stack is taken before one item is removed from otherStack. A fresh
                // UUID marks this insertion so that a later sound can be matched to it.
                stack.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, new PersonalPlayerContentsComponent(otherStack.method_7972(), UUID.randomUUID()));
                otherStack.method_7934(1);
                this.playInsertSound(player);
            } else {
                this.playInsertFailSound(player);
            }
            this.onContentChanged(player);
            return true;
        } else if (clickType == class_5536.field_27014 && otherStack.method_7960()) {
            if (discComponent != PersonalPlayerContentsComponent.DEFAULT) {
                class_1799 itemStack = discComponent.getItemStack();
                UUID uuid = discComponent.getUuid();
                stack.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, PersonalPlayerContentsComponent.DEFAULT);
                // The shared sound instance is stopped and cleared only on the side where
                // method_8608 holds, and only when it carries this insertion's UUID, so a sound
                // from another player item keeps playing.
                if (player.method_37908().method_8608() && PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                    PersonalDiscPlayerSoundInstance.instance.cancel();
                    PersonalDiscPlayerSoundInstance.instance = null;
                }
                this.playRemoveOneSound(player);
                cursorStackReference.method_32332(itemStack);
            }
            this.onContentChanged(player);
            return true;
        }
        return false;
    }

    /**
     * Same rules as the method above, but the disc comes from, and goes back to, the slot's own
     * stack (method_7677).
     */
    @Override
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        PersonalPlayerContentsComponent discComponent = stack.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS);
        if (clickType == class_5536.field_27013 && !slot.method_7677().method_7960() && slot.method_7677().method_58694(class_9334.field_52175) != null) {
            if (discComponent == PersonalPlayerContentsComponent.DEFAULT) {
                stack.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, new PersonalPlayerContentsComponent(slot.method_7677().method_7972(), UUID.randomUUID()));
                slot.method_7677().method_7934(1);
                this.playInsertSound(player);
            } else {
                this.playInsertFailSound(player);
            }
            this.onContentChanged(player);
            return true;
        } else if (clickType == class_5536.field_27014 && slot.method_7677().method_7960()) {
            if (discComponent != PersonalPlayerContentsComponent.DEFAULT) {
                class_1799 itemToDrop = discComponent.getItemStack();
                UUID uuid = discComponent.getUuid();
                // Here the disc is put into the slot before the component is reset, the opposite
                // order to the cursor case.
                slot.method_53512(itemToDrop);
                stack.method_57379(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS, PersonalPlayerContentsComponent.DEFAULT);
                if (player.method_37908().method_8608() && PersonalDiscPlayerSoundInstance.instance != null && PersonalDiscPlayerSoundInstance.instance.getUuid().equals(uuid)) {
                    PersonalDiscPlayerSoundInstance.instance.cancel();
                    PersonalDiscPlayerSoundInstance.instance = null;
                }
                this.playRemoveOneSound(player);
            }
            this.onContentChanged(player);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts only on the server; on the client the call goes straight to super.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world instanceof class_3218 serverWorld && user instanceof class_3222 serverPlayer) {
            class_1799 stackInHand;
            if (hand == class_1268.field_5810) {
                stackInHand = serverPlayer.method_6079();
            } else {
                stackInHand = serverPlayer.method_6047();
            }
            if (stackInHand.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS) != PersonalPlayerContentsComponent.DEFAULT) {
                UUID uuid = stackInHand.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getUuid();
                class_9792 jukeboxPlayableComponent = stackInHand.method_58694(ModDataComponentTypes.PERSONAL_PLAYER_CONTENTS).getItemStack().method_58694(class_9334.field_52175);
                // Resolves the stored song entry against the registry from class_7924.field_52176.
                // An unresolved entry leaves the Optional empty, and then no play packet is sent.
                Optional<class_6880<class_9793>> jukeboxSong = jukeboxPlayableComponent.comp_2833().method_60740(serverWorld.method_30349().method_30530(class_7924.field_52176));
                // Sneaking (method_5715) sends a stop with the UUID even when the song did not
                // resolve. Packets go only to this user.
                if (user.method_5715()) {
                    ServerPlayNetworking.send(serverPlayer, new PersonalPlayerStopS2CPacket(uuid));
                } else if (jukeboxSong.isPresent()) {
                    ServerPlayNetworking.send(serverPlayer, new PersonalPlayerPlayS2CPacket(jukeboxSong.get().comp_349(), uuid));
                }
            }
        }
        return super.method_7836(world, user, hand);
    }

    private static void playRemoveOneSound(class_1297 entity) {
        // Pitch is 0.8 plus 0.4 times method_43057. A draw of 0.5 gives 0.8 + 0.2 = 1.0.
        entity.method_5783(class_3417.field_34377, 0.8f, 0.8f + entity.method_37908().method_8409().method_43057() * 0.4f);
    }

    public static void playInsertSound(class_1297 entity) {
        entity.method_5783(class_3417.field_34376, 0.8f, 0.8f + entity.method_37908().method_8409().method_43057() * 0.4f);
    }

    public static void playInsertFailSound(class_1297 entity) {
        entity.method_5783(class_3417.field_52372, 1f, 1f);
    }

    /**
     * Hands the player's method_31548 to method_7609 of the open screen handler field_7512, and
     * skips the call when none is set. It runs after every handled click, even when nothing
     * changed.
     */
    private void onContentChanged(class_1657 user) {
        class_1703 screenHandler = user.field_7512;
        if (screenHandler != null) {
            screenHandler.method_7609(user.method_31548());
        }
    }
}
