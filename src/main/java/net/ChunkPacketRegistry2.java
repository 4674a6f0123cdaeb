/*
 * Registers chunk- and block-related packet handling on a Registry4 and keeps two static arrays.
 * registerHandlers creates one ListenerRegistry keyed on the POSITION field and passes it to
 * ItemAccess calls for block action, block change, digging acknowledgement and effect packets. It
 * also registers dedicated handlers for chunk data and multi-block change.
 */
package net;

public class ChunkPacketRegistry2
{
    /**
     * Always empty, since its length is zero and the field is final.
     */
    private static final ValueStore[] handlers = new ValueStore[0];
    /**
     * Set to a four-element array of nulls by the static initializer; setChunks replaces the whole
     * array instead of copying into it.
     */
    private static Logger2[] chunks;
    public static void registerHandlers(Registry4 registry)
    {
        ListenerRegistry node_brackets_matching_check = new ListenerRegistry(registry, PacketField.POSITION);
        ItemAccess.removeItem(node_brackets_matching_check, PacketType.BLOCK_ACTION);
        ItemAccess.addItem(node_brackets_matching_check, PacketType.BLOCK_CHANGE);
        ItemAccess.takeItem(node_brackets_matching_check, PacketType.ACKNOWLEDGE_PLAYER_DIGGING);
        HandlerRegistry.register(registry, PacketType.CHUNK_DATA, new ChunkDataHandler(registry));
        HandlerRegistry.register(registry, PacketType.MULTI_BLOCK_CHANGE, new MultiBlockChangeHandler(registry));
        ItemAccess.insertItem(node_brackets_matching_check, PacketType.EFFECT, 1010, 2001);
    }
    static ValueStore[] getHandlers() { return handlers; }
    public static void setChunks(Logger2[] chunks) { ChunkPacketRegistry2.chunks = chunks; }
    public static Logger2[] getChunks() { return chunks; }
    static { setChunks(new Logger2[4]); }
}
