// Stand-in for the game's moving sound instance: a sound that the client's sound manager ticks until it is done
package net.minecraft;

public abstract class class_1101 {
    private final class_3414 sound;
    protected double field_5439;
    protected double field_5450;
    protected double field_5449;
    private boolean done;

    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        this.sound = sound;
    }

    public abstract void method_16896();

    protected final void method_24876() {
        done = true;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public String toString() {
        return sound.id() + " at " + field_5439 + " " + field_5450 + " " + field_5449;
    }
}
