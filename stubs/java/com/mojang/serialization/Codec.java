// Stand-in for DataFixerUpper (Codec), written from the mod's calls: codecs are declared, never run.

package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
    Codec<Float> FLOAT = new Codec<>() {};
    Codec<String> STRING = new Codec<>() {};
    Codec<Boolean> BOOL = new Codec<>() {};

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>();
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() {};
    }
}
