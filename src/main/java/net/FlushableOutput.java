package net;

/** An output that is flushed. */
public interface FlushableOutput {
    void flush();
}
