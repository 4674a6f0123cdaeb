package net;

import java.nio.Buffer;
import java.nio.IntBuffer;

/**
 * Static forwarders to java.nio.IntBuffer. Relative get and put move the position by one element
 * or by the array length, while the index-taking forms leave it unchanged.
 */
public class IntBufferOps {
   public static IntBuffer get(IntBuffer buffer, int[] dst) {
      return buffer.get(dst);
   }

   public static IntBuffer put(IntBuffer buffer, int index, int value) {
      // Absolute put writes at index without moving the position and throws
      // IndexOutOfBoundsException unless index is below the limit.
      return buffer.put(index, value);
   }

   public static int position(IntBuffer buffer) {
      return buffer.position();
   }

   public static int limit(IntBuffer buffer) {
      return buffer.limit();
   }

   public static int capacity(IntBuffer buffer) {
      return buffer.capacity();
   }

   public static int get(IntBuffer buffer, int index) {
      return buffer.get(index);
   }

   public static Buffer position(IntBuffer buffer, int newPosition) {
      return buffer.position(newPosition);
   }

   public static Buffer limit(IntBuffer buffer, int newLimit) {
      return buffer.limit(newLimit);
   }

   public static int get(IntBuffer buffer) {
      return buffer.get();
   }

   public static Buffer flip(IntBuffer buffer) {
      // flip sets the limit to the current position and the position to zero, so written data can
      // be read back. For example, after putting 3 ints into a cleared buffer, the limit becomes
      // 3.
      return buffer.flip();
   }

   public static Buffer clear(IntBuffer buffer) {
      // clear resets the position to 0 and the limit to capacity without erasing the contents.
      return buffer.clear();
   }

   public static IntBuffer put(IntBuffer buffer, int value) {
      return buffer.put(value);
   }

   public static IntBuffer put(IntBuffer buffer, int[] src, int offset, int length) {
      return buffer.put(src, offset, length);
   }

   public static IntBuffer put(IntBuffer buffer, int[] src) {
      return buffer.put(src);
   }

   public static int remaining(IntBuffer buffer) {
      return buffer.remaining();
   }

   public static IntBuffer slice(IntBuffer buffer) {
      // The slice shares content with the original, starts at its current position, and has a
      // capacity equal to remaining().
      return buffer.slice();
   }

   public static IntBuffer put(IntBuffer buffer, IntBuffer src) {
      return buffer.put(src);
   }

   public static Buffer rewind(IntBuffer buffer) {
      return buffer.rewind();
   }
}
