// Stand-in for DataFixerUpper's Codec, not the library itself: nothing here encodes or decodes.
package com.mojang.serialization;

import java.util.List;

public interface Codec<A> {
    default Codec<List<A>> listOf() {
        return new Codec<>() {};
    }
}
