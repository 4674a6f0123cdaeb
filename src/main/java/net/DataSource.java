package net;

import java.io.IOException;
import java.util.List;

/**
 * Packet carrying the section data of several whole chunks at once: whether sky light is sent, how
 * many, then for each chunk its position and the mask of its sections, then each chunk's bytes as
 * in ChunkDataPacket with no length before them (dataSize gives it from the mask).
 */
public class DataSource implements BufferSerializer<PacketVisitor> {
    private int[] chunkX;
    private int[] chunkZ;
    private ExtractedChunkData[] data;
    private boolean skyLight;

    public DataSource() {
    }

    public DataSource(List<Chunk2> chunks) {
        int count = chunks.size();
        this.chunkX = new int[count];
        this.chunkZ = new int[count];
        this.data = new ExtractedChunkData[count];
        for (int i = 0; i < count; ++i) {
            Chunk2 chunk = chunks.get(i);
            this.chunkX[i] = chunk.xPosition;
            this.chunkZ[i] = chunk.zPosition;
            this.skyLight = !SkyHelper.hasNoSky(WorldAccess4.getWorldBorder(chunk).provider);
            this.data[i] = ChunkDataPacket.serialize(chunk, true, this.skyLight, 65535);
        }
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.skyLight = PacketBufferHelper.readBoolean(buf);
        int count = PacketBufferHelper.getReadableCount(buf);
        this.chunkX = new int[count];
        this.chunkZ = new int[count];
        this.data = new ExtractedChunkData[count];
        for (int i = 0; i < count; ++i) {
            this.chunkX[i] = PacketBufferHelper.readInt(buf);
            this.chunkZ[i] = PacketBufferHelper.readInt(buf);
            this.data[i] = new ExtractedChunkData();
            this.data[i].mask = PacketBufferHelper.readShort(buf) & 0xffff;
        }
        for (ExtractedChunkData chunk : this.data) {
            chunk.bytes = new byte[ChunkDataPacket.dataSize(IntegerUtils.bitCount(chunk.mask), this.skyLight, true)];
            PacketBufferHelper.readByteArrayInto(buf, chunk.bytes);
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.writeBoolean(buf, this.skyLight);
        PacketBufferHelper.withCapacity(buf, this.data.length);
        for (int i = 0; i < this.data.length; ++i) {
            PacketBufferHelper.writeInt(buf, this.chunkX[i]);
            PacketBufferHelper.writeInt(buf, this.chunkZ[i]);
            PacketBufferHelper.writeShort(buf, (short) (this.data[i].mask & 0xffff));
        }
        for (ExtractedChunkData chunk : this.data) {
            PacketBufferHelper.writeByteArrayAll(buf, chunk.bytes);
        }
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getChunkCount() {
        return this.data.length;
    }

    public int getChunkX(int index) {
        return this.chunkX[index];
    }

    public int getChunkZ(int index) {
        return this.chunkZ[index];
    }

    public int getMask(int index) {
        return this.data[index].mask;
    }

    public byte[] getData(int index) {
        return this.data[index].bytes;
    }
}
