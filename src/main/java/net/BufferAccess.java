/*
 * Forwards to ChunkSection2 under the names the chunk rewriters use. Several methods make the same
 * call under different names, so a change to one section method affects each of its aliases. The
 * work covers palette reads and writes, flat block access, the non-air count, and sky and block
 * light.
 */
package net;

import io.netty.buffer.ByteBuf;

/**
 * Static forwarders to ChunkSection2 under the names the chunk rewriters use.
 */
public class BufferAccess {
    /**
     * Returns the palette size, the same value getPaletteSize gives.
     */
    public static int getAvailable(ChunkSection2 section) {
        return section.getPaletteSize();
    }

    public static int getPaletteSize(ChunkSection2 section) {
        return section.getPaletteSize();
    }

    /**
     * readInt, readEntry and getPaletteEntry all read the palette entry at index, which is passed
     * on unchecked.
     */
    public static int readInt(ChunkSection2 section, int index) {
        return section.getPaletteEntry(index);
    }

    public static int readEntry(ChunkSection2 section, int index) {
        return section.getPaletteEntry(index);
    }

    public static int getPaletteEntry(ChunkSection2 section, int index) {
        return section.getPaletteEntry(index);
    }

    /**
     * Sets the palette entry at index to id, the same call setPaletteEntry makes.
     */
    public static void writeIntPair(ChunkSection2 section, int index, int id) {
        section.setPaletteEntry(index, id);
    }

    public static void setPaletteEntry(ChunkSection2 section, int index, int id) {
        section.setPaletteEntry(index, id);
    }

    /**
     * Takes an old and a new palette id, not an index, and passes both to replacePaletteEntry.
     */
    public static void writeIntPairAlt(ChunkSection2 section, int oldId, int newId) {
        section.replacePaletteEntry(oldId, newId);
    }

    /**
     * Reads the block at section coordinates x, y, z; writeFourInts sets it.
     */
    public static int readIntTriple(ChunkSection2 section, int x, int y, int z) {
        return section.getFlatBlock(x, y, z);
    }

    public static void writeFourInts(ChunkSection2 section, int x, int y, int z, int id) {
        section.setFlatBlock(x, y, z, id);
    }

    /**
     * Sets the section's non-air block count; nothing is written to a byte stream.
     */
    public static void writeByte(ChunkSection2 section, int count) {
        section.setNonAirBlocksCount(count);
    }

    /**
     * isReady reports whether the section has sky light, and hasLight whether it has block light.
     */
    public static boolean isReady(ChunkSection2 section) {
        return section.hasSkyLight();
    }

    public static boolean hasLight(ChunkSection2 section) {
        return section.hasBlockLight();
    }

    public static LightArray getLight(ChunkSection2 section) {
        return section.getBlockLightArray();
    }

    public static LightArray getSkyLight(ChunkSection2 section) {
        return section.getSkyLightArray();
    }

    public static void setLight(ChunkSection2 section, byte[] data) {
        section.setBlockLight(data);
    }

    /**
     * getBytesA gives the sky light bytes and getBytesB the block light bytes.
     */
    public static byte[] getBytesA(ChunkSection2 section) {
        return section.getSkyLight();
    }

    public static byte[] getBytesB(ChunkSection2 section) {
        return section.getBlockLight();
    }

    /**
     * writeBuf and writeRemaining move block and sky light from input into the section. readBuf
     * and writeBufTail move block and sky light from the section out to output.
     */
    public static void writeBuf(ChunkSection2 section, ByteBuf input) {
        section.readBlockLight(input);
    }

    public static void writeRemaining(ChunkSection2 section, ByteBuf input) {
        section.readSkyLight(input);
    }

    public static void readBuf(ChunkSection2 section, ByteBuf output) {
        section.writeBlockLight(output);
    }

    public static void writeBufTail(ChunkSection2 section, ByteBuf output) {
        section.writeSkyLight(output);
    }
}
