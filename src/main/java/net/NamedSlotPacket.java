/*
 * Carries a slot index and a display name; write sends the index as a byte and then the string,
 * and read must take them back in that same order.
 */
package net;

import java.io.IOException;

public class NamedSlotPacket implements BufferSerializer<PacketVisitor> {
  private int slotIndex;
  private String displayName;

  public NamedSlotPacket() {
  }

  public NamedSlotPacket(int slotIndex, NamedEntry entry) {
    this.slotIndex = slotIndex;

    // A packet built from a null entry gets an empty name, so write sends an empty string rather
    // than null.
    if (entry == null) {
      this.displayName = "";
    } else {
      this.displayName = NamedEntryAccessors.getLabel(entry);
    }
  }

  @Override
  public void read(PacketBuffer buffer) throws IOException {
    this.slotIndex = PacketBufferHelper.readByte(buffer);
    this.displayName = PacketBufferHelper.readString(buffer, 16);
  }

  @Override
  public void write(PacketBuffer buffer) throws IOException {
    PacketBufferHelper.writeByte(buffer, this.slotIndex);
    PacketBufferHelper.writeString(buffer, this.displayName);
  }

  @Override
  public void handle(PacketVisitor visitor) {
    // Dispatches through VisitorDispatch, which routes this packet to the visitor.
    VisitorDispatch.acceptNamedSlotPacket(visitor, this);
  }

  public int getSlotIndex() {
    return this.slotIndex;
  }

  public String getDisplayName() {
    return this.displayName;
  }
}
