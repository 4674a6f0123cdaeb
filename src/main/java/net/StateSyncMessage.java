/*
 * One packet carries the action and its number: write sends them and read takes them back in the
 * same order, first the enum and then the number, so that the two ends stay in step.
 */
package net;

import java.io.IOException;

/** What the player does with its own entity (EntityActionKind), with a number for it (the horse jump's strength). */
public class StateSyncMessage implements BufferSerializer<PacketListener2> {
    private EntityActionKind action;
    private int index;

    public StateSyncMessage() {
    }

    public StateSyncMessage(EntityActionKind action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // The number is read with getReadableCount, the counterpart of withCapacity in write; if
        // either side changes, the other must change with it.
        this.action = (EntityActionKind) buf.readEnum(EntityActionKind.class);
        this.index = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.action);
        buf.withCapacity(this.index);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleEntityAction(this);
    }

    public EntityActionKind getAction() {
        return this.action;
    }

    /**
     * The number the packet carries (the horse jump's strength); the packet itself does not check
     * its range.
     */
    public int getIndex() {
        return this.index;
    }
}
