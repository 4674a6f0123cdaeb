package net;

/** A buffer that is flushed. */
public interface FlushableBuffer {
    void flush();
}
