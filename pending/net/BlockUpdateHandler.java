/*
 * Reads a chunk column from the incoming packet, using a ChunkHeightMap reader built around the
 * ModeComponent found on the packet's user connection. It then walks the column's sections and
 * rewrites each stored int in place through the mapping table of the action list's registry.
 */
package net;

class BlockUpdateHandler
implements ExceptionLoggingCallback {
    final BlockUpdateActionList actionList;

    BlockUpdateHandler(BlockUpdateActionList action) {
        this.actionList = action;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Logger2[] slots = ChunkPacketRegistry.getArrays();
        // The decoder comes from the packet's own user connection, so how the chunk is read
        // depends on that connection's handler state.
        ModeComponent decoder = (ModeComponent)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getUser(packet), ModeComponent.class);
        ChunkColumn3 chunk = (ChunkColumn3)ConnectionHelper2.read(packet, new ChunkHeightMap(decoder));
        ChunkSection2[] sections = ArrayUtil.getSections(chunk);
        int sectionCount = sections.length;
        int index = 0;
        Logger2[] guard = slots;
        while (index < sectionCount) {
            ChunkSection2 section = sections[index];
            // A null section holds nothing to remap, so it is skipped and the index moves on.
            if (section == null) {
                ++index;
                if (guard != null) continue;
                return;
            }
            // Each entry from 0 up to the section's available count is read, passed through
            // ItemMerger.remap with the registry mappings, and written back at the same index.
            for (int i = 0; i < BufferAccess.getAvailable(section); ++i) {
                BufferAccess.writeIntPair(section, i, ItemMerger.remap(HandlerRegistry.getMappings(this.actionList.registry), BufferAccess.readInt(section, i)));
                if (guard == null) {
                    return;
                }
            }
            ++index;
            if (guard != null) continue;
            return;
        }
    }
}
