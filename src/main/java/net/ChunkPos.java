/*
 * Chunk coordinates with value equality, a lazily cached hash and conversions to block
 * coordinates. Each block bound multiplies the chunk index by 16 through a left shift of 4.
 */
package net;

public class ChunkPos {

    public final int chunkX;
    public final int chunkZ;
    /**
     * Zero means not computed yet, so a position whose computed hash is itself zero recomputes it
     * on every call.
     */
    private int hash = 0;
    private static final String encodedString;

    static {
        char[] data = "".toCharArray();
        int i = 0;
        do {
            int k;
            switch (i % 0x7) {
                case 0x0:
                    k = 0x16;
                    break;
                case 0x1:
                    k = 0x11;
                    break;
                case 0x2:
                    k = 0x66;
                    break;
                case 0x3:
                    k = 0x2F;
                    break;
                case 0x4:
                    k = 0x4D;
                    break;
                case 0x5:
                    k = 0x50;
                    break;
                default:
                    k = 0x2B;
                    break;
            }
            data[i] ^= (char)(k ^ 0x1C);
            i++;
        } while (i < data.length);
        encodedString = new String(data).intern();
    }

    public ChunkPos(int x, int z) {
        this.chunkX = x;
        this.chunkZ = z;
    }

    /**
     * Puts x in the low 32 bits and z in the high 32. Masking with 0xFFFFFFFFL stops a negative x
     * from sign-extending over z, so x=-1, z=2 gives 0x00000002FFFFFFFF.
     */
    public static long pack(int x, int z) {
        return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32;
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            // Because + binds tighter than ^, this is (1664525*chunkX + 1013904223) XOR
            // (1664525*(chunkZ ^ 0xDEADBEEF) + 1013904223), with int overflow wrapping around.
            hash = 1664525 * chunkX + 1013904223 ^ 1664525 * (chunkZ ^ 0xDEADBEEF) + 1013904223;
        }
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChunkPos)) return false;
        ChunkPos other = (ChunkPos) o;
        return this.chunkX == other.chunkX && this.chunkZ == other.chunkZ;
    }

    public int getCenterX() {
        // The shift also works for negatives: chunk -1 spans blocks -16 to -1 with center -8, and
        // chunk 2 spans 32 to 47 with center 40.
        return (this.chunkX << 4) + 8;
    }

    public int getCenterZ() {
        return (this.chunkZ << 4) + 8;
    }

    public int getMinX() {
        return this.chunkX << 4;
    }

    public int getMinZ() {
        return this.chunkZ << 4;
    }

    public int getMaxX() {
        return (this.chunkX << 4) + 15;
    }

    public int getMaxZ() {
        return (this.chunkZ << 4) + 15;
    }

    public BlockPos toBlockPos(int x, int y, int z) {
        // Local offsets are added with no range check, so values outside 0..15 land in a
        // neighboring chunk.
        return new BlockPos((this.chunkX << 4) + x, y, (this.chunkZ << 4) + z);
    }

    public BlockPos getCenterBlockPos(int y) {
        return new BlockPos(this.getCenterX(), y, this.getCenterZ());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces chunkX and chunkZ inside square brackets, with encodedString between them.
        sb.append("[").append(this.chunkX).append(encodedString).append(this.chunkZ).append("]");
        return sb.toString();
    }
}
