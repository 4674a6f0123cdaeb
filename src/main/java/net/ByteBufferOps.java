/*
 * Static forwarders to java.nio ByteBuffer, so buffer writes, views and position changes can all
 * be reached through one class. Each method returns what the buffer call returns.
 */
package net;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class ByteBufferOps {
   /**
    * Absolute puts leave the position untouched. They throw IndexOutOfBoundsException when the
    * index plus the value's width passes the limit.
    */
   public static ByteBuffer put(ByteBuffer buffer, int index, byte value) {
      return buffer.put(index, value);
   }

   /**
    * Relative bulk copy: writes the remaining bytes of src at the position and advances both
    * buffers.
    */
   public static ByteBuffer put(ByteBuffer buffer, ByteBuffer src) {
      return buffer.put(src);
   }

   public static ByteBuffer putFloat(ByteBuffer buffer, int index, float value) {
      return buffer.putFloat(index, value);
   }

   public static ByteBuffer putShort(ByteBuffer buffer, int index, short value) {
      return buffer.putShort(index, value);
   }

   public static ByteBuffer putInt(ByteBuffer buffer, int index, int value) {
      return buffer.putInt(index, value);
   }

   /**
    * The view shares the bytes from the current position on and uses the buffer's byte order.
    */
   public static IntBuffer asIntBuffer(ByteBuffer buffer) {
      return buffer.asIntBuffer();
   }

   public static FloatBuffer asFloatBuffer(ByteBuffer buffer) {
      return buffer.asFloatBuffer();
   }

   public static ShortBuffer asShortBuffer(ByteBuffer buffer) {
      return buffer.asShortBuffer();
   }

   public static int capacity(ByteBuffer buffer) {
      return buffer.capacity();
   }

   public static Buffer position(ByteBuffer buffer, int newPosition) {
      return buffer.position(newPosition);
   }

   public static Buffer limit(ByteBuffer buffer, int newLimit) {
      return buffer.limit(newLimit);
   }

   public static Buffer rewind(ByteBuffer buffer) {
      return buffer.rewind();
   }
}
