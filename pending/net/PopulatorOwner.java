package net;

/**
 * Two ints and the rest of the packet, which ChunkPopulator reads.
 */
class PopulatorOwner extends Logger2 {
    PopulatorOwner() {
    }

    @Override
    public void register() {
        this.map(DataKey.INT_KEY);
        this.map(DataKey.INT_KEY);
        this.map(DataKey.ARRAY_KEY);
        this.handler(new ChunkPopulator(this));
    }
}
