/*
 * The server fills the five fields through a constructor and write sends them; on the client the
 * no-argument constructor and read fill them in the same order, and handle passes the packet to
 * the visitor.
 */
package net;

import java.io.IOException;

/** Opens a container window on the client: its id, the kind of window, its title and slot count, and the entity it belongs to (a horse). */
public class OpenWindowPacket implements BufferSerializer<PacketVisitor> {
    private int windowId;
    private String guiId;
    private ChatComponent title;
    private int slotCount;
    private int entityId;

    /**
     * Left empty for read to fill.
     */
    public OpenWindowPacket() {
    }

    public OpenWindowPacket(int windowId, String guiId, ChatComponent title, int slotCount, int entityId) {
        this.windowId = windowId;
        this.guiId = guiId;
        this.title = title;
        this.slotCount = slotCount;
        this.entityId = entityId;
    }

    /**
     * Both shorter constructors fill the missing slot count and entity id with 0, so hasSlots is
     * false for this one.
     */
    public OpenWindowPacket(int windowId, String guiId, ChatComponent title) {
        this(windowId, guiId, title, 0, 0);
    }

    public OpenWindowPacket(int windowId, String guiId, ChatComponent title, int slotCount) {
        this(windowId, guiId, title, slotCount, 0);
    }

    /** Whether the window holds slots of its own. */
    public boolean hasSlots() {
        return this.slotCount > 0;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Fields must be read in exactly the order write puts them, or every later field is taken
        // from the wrong bytes.
        this.windowId = buf.getReadableCount();
        // The gui id string is read with 32767 as its bound.
        this.guiId = buf.readString(32767);
        this.title = buf.readItemStack();
        this.slotCount = buf.getReadableCount();
        this.entityId = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        // Window id, gui id, title, slot count, entity id: the order read expects. The entity id
        // is written even when it is 0.
        buf.withCapacity(this.windowId);
        buf.writeString(this.guiId);
        buf.writeItemStack(this.title);
        buf.withCapacity(this.slotCount);
        buf.withCapacity(this.entityId);
    }

    @Override
    public void handle(PacketVisitor handler) {
        // Hands this packet to the visitor, which reads it through the getters.
        handler.visit(this);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public String getGuiId() {
        return this.guiId;
    }

    public ChatComponent getTitle() {
        return this.title;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public int getEntityId() {
        return this.entityId;
    }
}
