// Stand-in for DataFixerUpper's record codec builder: a record saved as a map of its named fields
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private Object encode(O value) {
        return field.codec().encode(getter.apply(value));
    }

    private F decode(Object map) {
        // A missing field passes null to the field codec in this stub, where DataFixerUpper
        // reports a missing-key error.
        return field.codec().decode(((Map<?, ?>) map).get(field.name()));
    }

    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return Codec.of(value -> Map.of(first.field.name(), first.encode(value), second.field.name(), second.encode(value)),
                    map -> constructor.apply(first.decode(map), second.decode(map)));
        }
    }
}
