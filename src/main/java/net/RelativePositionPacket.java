package net;

import java.io.IOException;

/** An entity moved by a small step, in 32nds of a block, without turning. */
public class RelativePositionPacket extends SyncPacket2 {
   public RelativePositionPacket() {
   }

   public RelativePositionPacket(int eid, byte dx, byte dy, byte dz, boolean onGround) {
      super(eid);
      this.byteOne = dx;
      this.byteTwo = dy;
      this.byteThree = dz;
      this.flagE = onGround;
   }

   @Override
   public void read(PacketBuffer buf) throws IOException {
      super.read(buf);
      this.byteOne = PacketBufferHelper.readByte(buf);
      this.byteTwo = PacketBufferHelper.readByte(buf);
      this.byteThree = PacketBufferHelper.readByte(buf);
      this.flagE = PacketBufferHelper.readBoolean(buf);
   }

   @Override
   public void write(PacketBuffer buf) throws IOException {
      super.write(buf);
      PacketBufferHelper.writeByte(buf, byteOne);
      PacketBufferHelper.writeByte(buf, byteTwo);
      PacketBufferHelper.writeByte(buf, byteThree);
      PacketBufferHelper.writeBoolean(buf, flagE);
   }
}
