/*
 * Contract for indexing a block into a map from its block states to texture sets.
 */
package net;

import java.util.Map;

public interface KeyedMapProvider {
    Map<BlockState2, TextureSet> index(Block rawBlock);
}
