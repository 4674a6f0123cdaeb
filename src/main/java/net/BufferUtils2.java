/*
 * Static pass-throughs to BufferAllocator, where each buffer or capacity is addressed by an int
 * index; the typed getters ask the allocator to create the buffer for that index.
 */
package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class BufferUtils2 {
  public static int getCapacity(int index) {
    return BufferAllocator.getCapacity(index);
  }

  public static FloatBuffer getFloatBuffer(int index) {
    return BufferAllocator.createFloatBuffer(index);
  }

  public static IntBuffer getIntBuffer(int index) {
    return BufferAllocator.createIntBuffer(index);
  }

  public static void setCapacity(int index, int capacity) {
    BufferAllocator.setCapacity(index, capacity);
  }

  public static ByteBuffer getByteBuffer(int index) {
    return BufferAllocator.createByteBuffer(index);
  }

  /**
   * Releases whatever the allocator holds for this index.
   */
  public static void releaseBuffer(int index) {
    BufferAllocator.release(index);
  }
}
