package net;

/**
 * The data BlockDataCache keeps for one chunk: its visibility and light arrays.
 */
final class ChunkDataEntry {
    final byte[][] visibility;
    final byte[][] light;

    ChunkDataEntry(byte[][] visibility, byte[][] light) {
        this.visibility = visibility;
        this.light = light;
    }
}
