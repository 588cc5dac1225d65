// Stand-in for the client's sound manager: the sounds playing, ticked on each client tick
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    private final List<class_1101> sounds = new ArrayList<>();

    public void method_4873(class_1101 sound) {
        sounds.add(sound);
    }

    void tick() {
        sounds.forEach(class_1101::method_16896);
        sounds.removeIf(class_1101::isDone);
    }

    public List<class_1101> playing() {
        return sounds.stream().filter(sound -> !sound.isDone()).toList();
    }
}
