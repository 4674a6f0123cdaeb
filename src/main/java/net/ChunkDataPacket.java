package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Packet carrying the section data of a chunk
 */
public class ChunkDataPacket implements BufferSerializer<PacketVisitor> {
    private int chunkX;
    private int chunkZ;
    private ExtractedChunkData data;
    private boolean fullChunk;

    public ChunkDataPacket() {
    }

    public ChunkDataPacket(Chunk2 chunkIn, boolean chunkExists, int timeSlices) {
        this.chunkX = chunkIn.xPosition;
        this.chunkZ = chunkIn.zPosition;
        this.fullChunk = chunkExists;
        this.data = serialize(chunkIn, chunkExists, !SkyHelper.hasNoSky(WorldAccess4.getWorldBorder(chunkIn).provider), timeSlices);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.chunkX = PacketBufferHelper.readInt(buf);
        this.chunkZ = PacketBufferHelper.readInt(buf);
        this.fullChunk = PacketBufferHelper.readBoolean(buf);
        this.data = new ExtractedChunkData();
        this.data.mask = PacketBufferHelper.readUnsignedShort(buf);
        this.data.bytes = PacketBufferHelper.readByteArray(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.writeInt(buf, this.chunkX);
        PacketBufferHelper.writeInt(buf, this.chunkZ);
        PacketBufferHelper.writeBoolean(buf, this.fullChunk);
        PacketBufferHelper.writeShort(buf, (short) (this.data.mask & 0xffff));
        PacketBufferHelper.writeByteArray(buf, this.data.bytes);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        VisitorDispatch.handleChunkData(handler, this);
    }

    /**
     * Represents the bytes used to properly store the information of this packet
     */
    public byte[] getDataBytes() {
        return this.data.bytes;
    }

    /**
     * Returns the size of the byte data
     */
    protected static int dataSize(int sectionBit, boolean hasSky, boolean isFullChunck) {
        int i = sectionBit * 2 * 16 * 16 * 16;
        int j = sectionBit * 16 * 16 * 16 / 2;
        int k = hasSky ? sectionBit * 16 * 16 * 16 / 2 : 0;
        int l = isFullChunck ? 256 : 0;
        return i + j + k + l;
    }

    /**
     * Extracts the sections selected by the mask from a chunk into an {@link ExtractedChunkData}
     */
    public static ExtractedChunkData serialize(Chunk2 chunkIn, boolean chunkExists, boolean skyLight, int timeSlices) {
        ChunkSection[] aextendedblockstorage = WorldAccess4.getPlayers(chunkIn);
        ExtractedChunkData extractedchunkdata = new ExtractedChunkData();
        ArrayList list = ListFactory.newArrayList();

        for (int i = 0; i < aextendedblockstorage.length; ++i) {
            ChunkSection extendedblockstorage = aextendedblockstorage[i];

            if (extendedblockstorage != null && (!chunkExists || !SectionHelper.isEmpty(extendedblockstorage)) && (timeSlices & 1 << i) != 0) {
                extractedchunkdata.mask |= 1 << i;
                ListUtil2.add(list, extendedblockstorage);
            }
        }

        extractedchunkdata.bytes = new byte[dataSize(IntegerUtils.bitCount(extractedchunkdata.mask), skyLight, chunkExists)];
        int j = 0;
        Iterator iterator = ListUtil2.iterator(list);
        char[] light;
        int index;

        while (IteratorHelper.hasNext(iterator)) {
            ChunkSection extendedblockstorage1 = (ChunkSection) IteratorHelper.next(iterator);
            light = SectionHelper.getData(extendedblockstorage1);
            int k = light.length;
            index = 0;

            while (index < k) {
                char value = light[index];
                extractedchunkdata.bytes[j++] = (byte) (value & 255);
                extractedchunkdata.bytes[j++] = (byte) (value >> 8 & 255);
                index++;
            }
        }

        iterator = ListUtil2.iterator(list);

        while (IteratorHelper.hasNext(iterator)) {
            ChunkSection extendedblockstorage2 = (ChunkSection) IteratorHelper.next(iterator);
            j = copyBytes(NibbleArrays.getBytes(SectionHelper.getBlockLight(extendedblockstorage2)), extractedchunkdata.bytes, j);
        }

        if (skyLight) {
            iterator = ListUtil2.iterator(list);

            while (IteratorHelper.hasNext(iterator)) {
                ChunkSection extendedblockstorage3 = (ChunkSection) IteratorHelper.next(iterator);
                j = copyBytes(NibbleArrays.getBytes(SectionHelper.getSkyLight(extendedblockstorage3)), extractedchunkdata.bytes, j);
            }
        }

        if (chunkExists) {
            j = copyBytes(WorldAccess4.getRawBytes(chunkIn), extractedchunkdata.bytes, j);
        }

        return extractedchunkdata;
    }

    /**
     * Copies bytes from an in-coming array into the chunk data byte array
     *
     * @param inputBytes The bytes to copy
     * @param dstArray The destination array
     * @param offset The offset in the destination array
     * @return The new offset
     */
    private static int copyBytes(byte[] inputBytes, byte[] dstArray, int offset) {
        SystemHelper.arraycopy(inputBytes, 0, dstArray, offset, inputBytes.length);
        return offset + inputBytes.length;
    }

    /**
     * Returns the section bit mask
     *
     * @return The section bit mask of {@linkplain ChunkDataPacket#data}
     */
    public int getBitMask() {
        return this.data.mask;
    }

    public int getChunkX() {
        return this.chunkX;
    }

    /**
     * Returns the Z coordinate of the chunk.
     */
    public int getChunkZ() {
        return this.chunkZ;
    }

    /**
     * Returns whether this packet contains all chunk data or just changed portions of a chunk.
     */
    public boolean isFullChunk() {
        return this.fullChunk;
    }
}
