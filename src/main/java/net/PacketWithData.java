/*
 * Packet holding a string key and an optional GridPosition. The wire format is the key, then a
 * presence boolean, then the position only when that boolean is true. Because read and write
 * follow this same order, each must change together with the other. Handling is delegated to
 * PacketDispatcher.handleData with the packet itself.
 */
package net;

import java.io.IOException;

// 带字符串键和可选位置的数据包
public class PacketWithData implements BufferSerializer<PacketListener2> {
    private String key;
    private GridPosition extra;

    /**
     * Empty instance that read fills from a buffer.
     */
    public PacketWithData() {
    }

    public PacketWithData(String key) {
        this(key, null);
    }

    public PacketWithData(String key, GridPosition extra) {
        this.key = key;
        this.extra = extra;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Reads at most 32767 characters for the key, which matches the bound used in write.
        this.key = PacketBufferHelper.readString(buf, 32767);
        boolean hasBlockPos = PacketBufferHelper.readBoolean(buf);
        // When the flag is false, extra keeps its existing value, which is null on a freshly
        // constructed packet.
        if (hasBlockPos) {
            this.extra = PacketBufferHelper.getRegistry(buf);
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        // The key is written as a byte array built from the string with the same 0..32767 bounds
        // that read enforces.
        PacketBufferHelper.writeByteArray(buf, ByteArrays.fromString(this.key, 0, 32767));
        // A null extra is encoded as a single false flag with nothing after it.
        boolean hasBlockPos = this.extra != null;
        PacketBufferHelper.writeBoolean(buf, hasBlockPos);
        if (hasBlockPos) {
            PacketBufferHelper.setRegistry(buf, this.extra);
        }
    }

    @Override
    public void handle(PacketListener2 listener) {
        PacketDispatcher.handleData(listener, this);
    }

    public String getKey() {
        return this.key;
    }

    public GridPosition getExtra() {
        return this.extra;
    }

    /** The text typed so far. */
    public static String getName(PacketWithData packet) {
        return packet.getKey();
    }

    /** The block looked at, or null. */
    public static GridPosition getOptions(PacketWithData packet) {
        return packet.getExtra();
    }
}
