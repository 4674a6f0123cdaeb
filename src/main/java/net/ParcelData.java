/*
 * Packet payload holding an index, a grid position, an amount and an enabled flag. The fields are
 * read and written in one fixed order, and the payload is handed to a PacketVisitor through
 * VisitorDispatch. The no-argument constructor leaves every field at its default until read fills
 * it.
 */
package net;

import java.io.IOException;

public class ParcelData implements BufferSerializer<PacketVisitor> {
    private int index;
    private GridPosition target;
    private int amount;
    private boolean enabled;

    public ParcelData() {
    }

    public ParcelData(int index, GridPosition target, int amount, boolean enabled) {
        this.index = index;
        this.target = target;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // The read order must mirror write field for field. Reordering either side makes every
        // later field misread the stream.
        index = PacketBufferHelper.readInt(buffer);
        target = PacketBufferHelper.getRegistry(buffer);
        amount = PacketBufferHelper.readInt(buffer);
        enabled = PacketBufferHelper.readBoolean(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeInt(buffer, index);
        PacketBufferHelper.setRegistry(buffer, target);
        PacketBufferHelper.writeInt(buffer, amount);
        PacketBufferHelper.writeBoolean(buffer, enabled);
    }

    @Override
    public void handleMessage(PacketVisitor visitor) {
        // Dispatch goes through VisitorDispatch rather than through a method on the visitor.
        VisitorDispatch.acceptParcelData(visitor, this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIndex() {
        return index;
    }

    public int getAmount() {
        return amount;
    }

    public GridPosition getTarget() {
        return target;
    }
}
