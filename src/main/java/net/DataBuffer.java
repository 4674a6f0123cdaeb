package net;

/** A buffer that ints and strings are written to and read back from. */
public interface DataBuffer {
    void clear();
    int readInt();
    String readString();
    String readUtf();
    void writeInt(int value);
    void writeString(String value);
    void writeUtf(String value);
}
