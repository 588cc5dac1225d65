// Stand-in for the game's component type, its own builder: the codecs that save and send its values
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    Codec<T> codec;
    class_9139<? super class_9129, T> packetCodec;

    public static <T> class_9331<T> method_57873() {
        return new class_9331<>();
    }

    public class_9331<T> method_57881(Codec<T> codec) {
        this.codec = codec;
        return this;
    }

    public class_9331<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
        this.packetCodec = packetCodec;
        return this;
    }

    public class_9331<T> method_57880() {
        return this;
    }
}
