package net;

/**
 * One icon on a map: its type, its position on the map (-128 to 127 each way) and its rotation
 * in sixteenths of a turn.
 */
public class ByteVec4 {
    private final byte type;
    private final byte x;
    private final byte y;
    private final byte rotation;

    public ByteVec4(byte type, byte x, byte y, byte rotation) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
    }

    public byte getType() {
        return this.type;
    }

    public byte getX() {
        return this.x;
    }

    public byte getY() {
        return this.y;
    }

    public byte getRotation() {
        return this.rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteVec4)) {
            return false;
        }
        ByteVec4 vec = (ByteVec4) other;
        return this.type == vec.type && this.x == vec.x && this.y == vec.y && this.rotation == vec.rotation;
    }

    @Override
    public int hashCode() {
        int hash = this.type;
        hash = 31 * hash + this.x;
        hash = 31 * hash + this.y;
        return 31 * hash + this.rotation;
    }
}
