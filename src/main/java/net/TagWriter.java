/*
 * Hands a compound tag, context and index to a TagProcessor and returns whatever tag it produces.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

public class TagWriter {
   public static CompoundTag writeTag(TagProcessor processor, Context2 context, int index, CompoundTag tag) {
      return processor.processTag(context, index, tag);
   }
}
