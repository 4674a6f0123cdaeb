/*
 * Packet carrying a MapData's scale mode, its entry list and a rectangle of its 128-wide data
 * array. The sending side builds it from a full array, and write and read serialize it with
 * nibble-packed entries and a bounds-checked region. On the receiving side, applyTo copies
 * everything into a MapData.
 */
package net;

import java.io.IOException;
import java.util.Collection;

public class BlockRegionPacket implements BufferSerializer<PacketVisitor> {

    private int version;
    private byte mode;
    private ByteVec4[] entries;
    private int originX;
    private int originZ;
    private int width;
    private int height;
    private byte[] data;

    public BlockRegionPacket() {
    }

    public BlockRegionPacket(int version, byte mode, Collection<ByteVec4> entries, byte[] source, int originX, int originZ, int width, int height) {
        this.version = version;
        this.mode = mode;
        this.entries = (ByteVec4[]) CollectionUtils2.toArray(entries, new ByteVec4[CollectionUtils2.size(entries)]);
        this.originX = originX;
        this.originZ = originZ;
        this.width = width;
        this.height = height;

        // Copies a width×height sub-rectangle out of a source with row stride 128, packed with x
        // fastest; e.g. originX 10, originZ 20, width 4: data[1 + 2*4 = 9] takes source[11 +
        // 22*128 = 2827].
        this.data = new byte[width * height];
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < height; z++) {
                this.data[x + z * width] = source[(originX + x) + (originZ + z) * 128];
            }
        }
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.version = PacketBufferHelper.getReadableCount(buffer);
        this.mode = PacketBufferHelper.readByte(buffer);
        this.entries = new ByteVec4[PacketBufferHelper.getReadableCount(buffer)];

        for (int i = 0; i < this.entries.length; i++) {
            // high nibble and low nibble of the first byte are packed together
            short deco = (short) PacketBufferHelper.readByte(buffer);
            // Masking after the shift keeps sign extension of a negative byte out; a byte 0xA3
            // gives a first value of 10 and a fourth of 3.
            this.entries[i] = new ByteVec4((byte) ((deco >> 4) & 0xf), PacketBufferHelper.readByte(buffer), PacketBufferHelper.readByte(buffer), (byte) (deco & 0xf));
        }

        try {
            this.width = PacketBufferHelper.readUnsignedByte(buffer);
            // Width 0 marks no region, so height, origin and data are not read, matching write,
            // which omits them.
            if (this.width > 0) {
                this.height = PacketBufferHelper.readUnsignedByte(buffer);
                this.originX = PacketBufferHelper.readUnsignedByte(buffer);
                this.originZ = PacketBufferHelper.readUnsignedByte(buffer);
                this.data = PacketBufferHelper.readByteArray(buffer);
                // Rejects regions that would run past 128 on either axis or a data array shorter
                // than width*height, which applyTo's copy relies on.
                if (this.originX + this.width > 128 || this.originZ + this.height > 128
                        || this.data == null || this.data.length < this.width * this.height) {
                    throw new IOException("Block region out of bounds");
                }
            }
        } catch (IOException ex) {
            // wrapIoError returns the same exception, so it propagates unchanged.
            throw wrapIoError(ex);
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, this.version);
        PacketBufferHelper.writeByte(buffer, this.mode);
        PacketBufferHelper.withCapacity(buffer, this.entries.length);

        for (ByteVec4 entry : this.entries) {
            // Packs fourthByte into the high nibble and thirdByte into the low nibble of one byte,
            // then writes secondByte and firstByte; only the low four bits of the two packed
            // values survive.
            PacketBufferHelper.writeByte(buffer, ((ByteAccessors.fourthByte(entry) & 0xf) << 4) | (ByteAccessors.thirdByte(entry) & 0xf));
            PacketBufferHelper.writeByte(buffer, ByteAccessors.secondByte(entry));
            PacketBufferHelper.writeByte(buffer, ByteAccessors.firstByte(entry));
        }

        try {
            PacketBufferHelper.writeByte(buffer, this.width);
            if (this.width > 0) {
                PacketBufferHelper.writeByte(buffer, this.height);
                PacketBufferHelper.writeByte(buffer, this.originX);
                PacketBufferHelper.writeByte(buffer, this.originZ);
                PacketBufferHelper.writeByteArray(buffer, this.data);
            }
        } catch (IOException ex) {
            throw wrapIoError(ex);
        }
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        VisitorDispatch.acceptBlockRegionPacket(handler, this);
    }

    public int getVersion() {
        return this.version;
    }

    public void applyTo(MapData target) {
        target.scale = this.mode;
        // Clearing first stops entries from an earlier, longer list from remaining.
        MapHelper2.clearMap(target.entries);

        for (int i = 0; i < this.entries.length; i++) {
            ByteVec4 entry = this.entries[i];
            // Each entry is stored under entryKeyPrefix followed by its index.
            MapHelper2.putValue(target.entries, StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), entryKeyPrefix), i).toString(), entry);
        }

        for (int x = 0; x < this.width; x++) {
            for (int z = 0; z < this.height; z++) {
                // Inverse of the constructor's copy: region cell (x, z) goes back to index
                // (originX + x) + (originZ + z) * 128.
                target.data[(this.originX + x) + (this.originZ + z) * 128] = this.data[x + z * this.width];
            }
        }
    }

    private static IOException wrapIoError(IOException ex) {
        return ex;
    }

    private static final String entryKeyPrefix = "".intern();
}
