/*
 * Contract that exposes a BufferAllocator layer and accepts an index, a Direction, per-index float
 * values and a reset.
 */
package net;

public interface Controller {
    BufferAllocator getLayer();
    void setIndex(int index);
    void setListener(Direction direction);
    void reset();
    void setValues(int index, float... values);
}
