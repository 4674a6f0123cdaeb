package net;

/**
 * The wire form of a chunk section (ChunkSection2). The repo does not give that form, so the
 * field reads and writes nothing: like any DataKey without a codec, it throws when used.
 */
public class DefaultSectionSerializer extends PacketField<ChunkSection2> {
    public DefaultSectionSerializer() {
        super("Chunk Section", ChunkSection2.class);
    }
}
