/*
 * Stores 4096 four-bit values in a byte array indexed by x, y and z. Coordinate accessors build a
 * flat index, which getNibble and setNibble split into a byte position and a half.
 */
package net;

/**
 * 4-bit-per-value array. Two values pack into one byte:
 * low nibble first, then high nibble. Size is exactly 2048 bytes
 * for a 16x16x16 section.
 */
public class NibbleArray2 {

    private final byte[] data;
    private static final String sizeMessage;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // Each char is XOR-ed with 6 and a key picked by its position.
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 102;
                    break;
                case 1:
                    mask = 44;
                    break;
                case 2:
                    mask = 8;
                    break;
                case 3:
                    mask = 72;
                    break;
                case 4:
                    mask = 25;
                    break;
                case 5:
                    mask = 18;
                    break;
                default:
                    mask = 96;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (6 ^ mask));
        } while (++index < chars.length);
        sizeMessage = new String(chars).intern();
    }

    public NibbleArray2() {
        // 4096 values at two per byte needs 2048 bytes.
        this.data = new byte[4096 / 2];
    }

    public NibbleArray2(byte[] data) {
        // The supplied array is kept as is, and a wrong length is rejected with a message giving
        // the actual length.
        this.data = data;
        if (data.length != 4096 / 2) {
            throw new IllegalArgumentException(StringBuilders.appendInt(StringBuilders.appendString(new StringBuilder(), sizeMessage), data.length).toString());
        }
    }

    public int getNibbleAt(int x, int y, int z) {
        return this.getNibble(this.toIndex(x, y, z));
    }

    public void setNibbleAt(int x, int y, int z, int value) {
        this.setNibble(this.toIndex(x, y, z), value);
    }

    private int toIndex(int x, int y, int z) {
        // Packs y into bits 8 and up, z into bits 4 to 7 and x into bits 0 to 3. For example, (3,
        // 2, 5) gives 512 + 80 + 3 = 595. Since the parts are ORed together, coordinates outside 0
        // to 15 overlap other fields.
        return y << 8 | z << 4 | x;
    }

    public int getNibble(int index) {
        int byteIndex = this.getByteIndex(index);
        // Index 595 is odd, so it reads the high half of byte 297. The & 0xF strips the sign bits
        // that >> brings in from a negative byte.
        return this.isLowNibble(index) ? this.data[byteIndex] & 0xF : this.data[byteIndex] >> 4 & 0xF;
    }

    public void setNibble(int index, int value) {
        int byteIndex = this.getByteIndex(index);
        if (this.isLowNibble(index)) {
            // Keeps the other half of the byte, and stores only the low 4 bits of value, so 18 is
            // stored as 2.
            this.data[byteIndex] = (byte)(this.data[byteIndex] & 0xF0 | value & 0xF);
        } else {
            this.data[byteIndex] = (byte)(this.data[byteIndex] & 0xF | (value & 0xF) << 4);
        }
    }

    private boolean isLowNibble(int index) {
        return (index & 1) == 0;
    }

    private int getByteIndex(int index) {
        return index >> 1;
    }

    public byte[] getData() {
        // Returns the live backing array, so writes to it change the stored values.
        return this.data;
    }
}
