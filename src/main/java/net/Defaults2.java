package net;

/**
 * Default {@link PacketField} serializer.
 */
public class Defaults2 {
    public static final PacketField<ChunkSection2> defaultSerializer = new DefaultSectionSerializer();

}
