package net;

/**
 * The id remapping PlayPacketProtocol's tag and statistics rewriters use: ids go through the
 * protocol's mappings. It has no packets of its own, so flush() registers nothing.
 */
public class StatsRemapper implements OutputSink {
    private final Registry4 protocol;

    public StatsRemapper(Registry4 protocol) {
        this.protocol = protocol;
    }

    public int remapId(int id) {
        return ItemMerger.remapId(this.protocol.getMappings(), id);
    }

    @Override
    public void flush() {
    }
}
