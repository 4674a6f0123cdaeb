package net;

/** The data type of a vertex element: its size in bytes and its GL type. */
public enum DataType {
    FLOAT(4, 5126),
    UBYTE(1, 5121),
    BYTE(1, 5120),
    USHORT(2, 5123),
    SHORT(2, 5122),
    UINT(4, 5125),
    INT(4, 5124);

    private final int size;
    private final int glType;

    DataType(int size, int glType) {
        this.size = size;
        this.glType = glType;
    }

    public int getSize() {
        return this.size;
    }
}
