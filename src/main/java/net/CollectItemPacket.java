/*
 * The packet carries two entity ids, the collected one and then the collector; read, write and the
 * constructor all keep that order, and handle passes the packet to a PacketVisitor's visit.
 */
package net;

import java.io.IOException;

/** An entity picked up an item entity or an experience orb. */
public class CollectItemPacket implements BufferSerializer<PacketVisitor> {
    private int collectedId;
    private int collectorId;

    public CollectItemPacket() {
    }

    public CollectItemPacket(int collectedId, int collectorId) {
        this.collectedId = collectedId;
        this.collectorId = collectorId;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // This order must match write's order, or a received packet would swap the collected and
        // collector ids.
        this.collectedId = buf.getReadableCount();
        this.collectorId = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.collectedId);
        buf.withCapacity(this.collectorId);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getCollectedId() {
        return this.collectedId;
    }

    public int getCollectorId() {
        return this.collectorId;
    }
}
