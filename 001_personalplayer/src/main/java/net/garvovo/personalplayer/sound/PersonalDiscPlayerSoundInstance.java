/*
 * A client-side sound plays a given sound event and follows a client player. Each tick,
 * method_16896 copies the player's three coordinates into the sound's position fields and stops
 * the sound once method_29504 reports true for the player. The static instance field is the single
 * slot that the S2C packet handlers read and replace.
 */
package net.garvovo.personalplayer.sound;

import java.util.UUID;

import net.minecraft.class_1101;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_746;

public class PersonalDiscPlayerSoundInstance extends class_1101 {

    private final class_746 playerEntity;
    public static PersonalDiscPlayerSoundInstance instance;
    private final class_3414 soundEvent;
    private final UUID uuid;

    public PersonalDiscPlayerSoundInstance(class_3414 soundEvent, class_746 playerEntity, UUID uuid) {
        // The category field_15247 and a fresh random source are fixed here, so only the sound
        // event varies between instances.
        super(soundEvent, class_3419.field_15247, class_5819.method_43047());
        this.playerEntity = playerEntity;
        this.soundEvent = soundEvent;
        this.uuid = uuid;
    }

    public class_3414 getSoundEvent() {
        return soundEvent;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void method_16896() {
        // There is no return after stopping, so the position is still updated on this final tick.
        if (playerEntity.method_29504()) {
            cancel();
        }
        field_5439 = playerEntity.method_23317();
        field_5450 = playerEntity.method_23318();
        field_5449 = playerEntity.method_23321();
    }
    
    public void cancel() {
        method_24876();
    }

    /**
     * Until this call hands the object to the client sound system, the sound neither plays nor
     * receives the position updates from method_16896.
     */
    public void play() {
        class_310.method_1551().method_1483().method_4873(this);
    }
}
