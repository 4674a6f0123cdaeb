/*
 * Returns the byte array held by an OpenNBT ByteArrayTag, as getValue gives it.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.ByteArrayTag;

public class ByteArrayTagHelper {
   public static byte[] getBytes(ByteArrayTag tag) {
      return tag.getValue();
   }
}
