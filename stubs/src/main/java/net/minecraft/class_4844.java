// Stand-in for the game's UUID codecs
package net.minecraft;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class class_4844 {
    /**
     * Strings here; the game saves four-int arrays.
     */
    public static final Codec<UUID> field_40825 = Codec.STRING.xmap(UUID::fromString, UUID::toString);
    public static final class_9139<ByteBuf, UUID> field_48453 = class_9139.of(
            (buf, uuid) -> buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()),
            buf -> new UUID(buf.readLong(), buf.readLong()));
}
