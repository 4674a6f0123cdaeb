/*
 * Declares a decoder that turns a CompoundTag read for a World4 into an int.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

public interface NbtDecoder {

    int decode(World4 world, CompoundTag tag);

}
