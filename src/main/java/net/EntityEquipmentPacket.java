/*
 * The packet carries an entity id, a slot and a stack. write puts the id, then the slot, then the
 * stack, and read takes them back in that same order, so the two must be changed together. handle
 * hands the packet to a PacketVisitor.
 */
package net;

import java.io.IOException;

/** What an entity holds or wears in one equipment slot. */
public class EntityEquipmentPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private int slot;
    private ItemStack stack;

    /**
     * Leaves the fields at zero and null for read to fill.
     */
    public EntityEquipmentPacket() {
    }

    public EntityEquipmentPacket(int entityId, int slot, ItemStack stack) {
        this.entityId = entityId;
        this.slot = slot;
        // The stack is stored through ItemStack.copyItemStack rather than as the caller's
        // reference.
        this.stack = ItemStack.copyItemStack(stack);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.slot = buf.getReadableCount();
        this.stack = buf.readNbt();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.withCapacity(this.slot);
        buf.writeNbt(this.stack);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getSlot() {
        return this.slot;
    }

    public ItemStack getStack() {
        return this.stack;
    }
}
