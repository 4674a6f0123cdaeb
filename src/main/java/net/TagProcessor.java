/*
 * Single-method contract that maps a CompoundTag, given a context and an int version, to a
 * CompoundTag.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

public interface TagProcessor {
    CompoundTag processTag(Context2 context, int version, CompoundTag tag);
}
