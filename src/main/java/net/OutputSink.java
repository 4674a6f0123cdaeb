package net;

/** An output that is flushed. */
public interface OutputSink {
    void flush();
}
