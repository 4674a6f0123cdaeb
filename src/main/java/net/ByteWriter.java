package net;

/** An output ints and booleans are written to. */
public interface ByteWriter {
    void writeInt(int value);
    void writeBoolean(boolean value);
}
