/*
 * Rewrites block palette ids in a chunk packet. It fetches the user's ModeComponent, passes the
 * chunk through with a ChunkHeightMap type built from it, and then maps every palette entry of
 * each section through the protocol mappings held by structure.
 */
package net;

class ArrayNbtWriter implements ExceptionLoggingCallback {

    final ScopedHandler structure;

    ArrayNbtWriter(ScopedHandler handler) {
        this.structure = handler;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ModeComponent world = (ModeComponent) ConnectionHelper2.get(ActionHelper.getUser(packet), ModeComponent.class);

        ChunkSection2[] sections = ChunkColumn3.getSections((ChunkData) ActionHelper.passthrough(packet, new ChunkHeightMap(world)));

        for (ChunkSection2 section : sections) {
            // Null entries in the section array are left as they are.
            if (section != null) {
                for (int index = 0; index < BufferAccess.getPaletteSize(section); ++index) {
                    BufferAccess.setPaletteEntry(section, index, ItemMerger.mapId(ChannelHelper.getMappings(this.structure.protocol), BufferAccess.getPaletteEntry(section, index)));
                }
            }
        }
    }
}
