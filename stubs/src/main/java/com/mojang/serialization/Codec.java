// Stand-in for DataFixerUpper's codec: encodes a value to plain Java values (Map, List, String, Number, Boolean) and decodes it back
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    /**
     * Decoding a value that is not a Boolean throws ClassCastException in this stub, where
     * DataFixerUpper returns an error result.
     */
    Codec<Boolean> BOOL = of(value -> value, Boolean.class::cast);
    Codec<String> STRING = of(value -> value, String.class::cast);

    Object encode(A value);

    A decode(Object value);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object value) {
                return decoder.apply(value);
            }
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), value -> to.apply(decode(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
