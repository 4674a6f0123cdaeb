/*
 * An entity sync packet that sends two extra bytes and a flag after SyncPacket2's own fields. Both
 * constructors set flagG.
 */
package net;

import java.io.IOException;

public class RotationPacket extends SyncPacket2 {
   public RotationPacket() {
      this.flagG = true;
   }

   public RotationPacket(int eid, byte x, byte y, boolean f) {
      super(eid);
      this.byteFour = x;
      this.byteFive = y;
      this.flagG = true;
      this.flagE = f;
   }

   /** reads data from the buffer into this packet **/
   @Override
   public void read(PacketBuffer buf) throws IOException {
      // super reads first, so the entity fields lead and the added fields follow. write keeps the
      // same order.
      super.read(buf);
      this.byteFour = PacketBufferHelper.readByte(buf);
      this.byteFive = PacketBufferHelper.readByte(buf);
      this.flagE = PacketBufferHelper.readBoolean(buf);
   }

   /** writes the packet data to the buffer **/
   @Override
   public void write(PacketBuffer buf) throws IOException {
      super.write(buf);
      PacketBufferHelper.writeByte(buf, byteFour);
      PacketBufferHelper.writeByte(buf, byteFive);
      PacketBufferHelper.writeBoolean(buf, flagE);
   }
}
