package net;

/**
 * The light of one 16x16x16 chunk section, four bits a block, as the protocol chunk sections keep
 * it.
 */
public class LightArray extends NibbleArray2 {
    public LightArray() {
    }

    public LightArray(byte[] data) {
        super(data);
    }

    public byte getAt(int index) {
        return (byte) this.getNibble(index);
    }

    public void setAt(int index, int value) {
        this.setNibble(index, value);
    }

    public byte getRegion(int x, int y, int z) {
        return (byte) this.getNibbleAt(x, y, z);
    }

    public void setRegion(int x, int y, int z, int value) {
        this.setNibbleAt(x, y, z, value);
    }

    public int getNibble(int x, int y, int z) {
        return this.getNibbleAt(x, y, z);
    }

    /**
     * Copies the given bytes in; they hold a whole section.
     */
    public void setData(byte[] data) {
        if (data.length != this.getData().length) {
            throw new IllegalArgumentException("Data length must be " + this.getData().length + ", got " + data.length);
        }
        System.arraycopy(data, 0, this.getData(), 0, data.length);
    }
}
