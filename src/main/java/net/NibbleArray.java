/*
 * Packs 4096 four-bit values into a byte array and finds each one by section coordinates.
 */
package net;

/** Values of four bits for the 16x16x16 blocks of a section, two to a byte, low half first. */
public class NibbleArray {
    /**
     * 2048 bytes hold 4096 nibbles, one for each block of a 16x16x16 section.
     */
    private byte[] data = new byte[2048];
    public byte[] getData() {
        return this.data;
    }
    public void setData(byte[] data) {
        this.data = data;
    }
    public byte getAt(int index) {
        int b = this.data[index >> 1];
        // An odd index reads the high half, so index 5 reads byte 2 shifted right by four bits.
        return (byte) ((index & 1) == 0 ? b & 0xF : b >> 4 & 0xF);
    }
    public void setAt(int index, int value) {
        int i = index >> 1;
        if ((index & 1) == 0) {
            // The mask keeps the other half of the byte, and only the low four bits of value are
            // stored.
            this.data[i] = (byte) (this.data[i] & 0xF0 | value & 0xF);
        } else {
            this.data[i] = (byte) (this.data[i] & 0x0F | (value & 0xF) << 4);
        }
    }
    public byte getRegion(int x, int y, int z) {
        // The index is y*256 + z*16 + x, so x=1, y=2, z=3 gives 561.
        return this.getAt(y << 8 | z << 4 | x);
    }
    public void setRegion(int x, int y, int z, int value) {
        this.setAt(y << 8 | z << 4 | x, value);
    }
    public int getNibble(int x, int y, int z) {
        return this.getRegion(x, y, z);
    }
}
