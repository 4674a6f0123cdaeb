package net;

import java.io.IOException;

public class IntShortPacket implements BufferSerializer<PacketVisitor> {
   private int entityId;
   private short count;
   private boolean active;

   public IntShortPacket() {
   }

   public IntShortPacket(int entityId, short count, boolean active) {
      this.entityId = entityId;
      this.count = count;
      this.active = active;
   }

   @Override
   public void handleMessage(PacketVisitor visitor) {
      VisitorDispatch.acceptIntShortPacket(visitor, this);
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      this.entityId = PacketBufferHelper.readUnsignedByte(buffer);
      this.count = PacketBufferHelper.readShort(buffer);
      this.active = PacketBufferHelper.readBoolean(buffer);
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      PacketBufferHelper.writeByte(buffer, this.entityId);
      PacketBufferHelper.writeShort(buffer, this.count);
      PacketBufferHelper.writeBoolean(buffer, this.active);
   }

   public int getEntityId() {
      return this.entityId;
   }

   public short getCount() {
      return this.count;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setEntityId(int entityId) {
      this.entityId = entityId;
   }

   public void setCount(short count) {
      this.count = count;
   }

   public void setActive(boolean active) {
      this.active = active;
   }
}
