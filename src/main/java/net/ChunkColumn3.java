package net;

/**
 * A chunk column as the protocol rewriters carry it between packets.
 */
public interface ChunkColumn3 extends ChunkData {
    static ChunkSection2[] getSections(ChunkData chunk) {
        return chunk.getSections();
    }
}
