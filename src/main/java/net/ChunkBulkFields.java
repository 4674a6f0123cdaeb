/*
 * Static accessors that read, for each column index of a bulk chunk packet, its chunk coordinates,
 * section mask and data bytes from the DataSource.
 */
package net;

/** Reads the packet of several chunk columns' data. */
public class ChunkBulkFields {
    public static int getChunkCount(DataSource packet) { return packet.getChunkCount(); }

    public static int getChunkX(DataSource packet, int index) { return packet.getChunkX(index); }

    public static int getChunkZ(DataSource packet, int index) { return packet.getChunkZ(index); }

    public static int getMask(DataSource packet, int index) { return packet.getMask(index); }

    public static byte[] getData(DataSource packet, int index) { return packet.getData(index); }
}
