package net;

import java.io.IOException;

/** An entity moved by a small step, in 32nds of a block, and turned. */
public class RelativeMovePacket extends SyncPacket2 {
   public RelativeMovePacket() {
      this.flagG = true;
   }

   public RelativeMovePacket(int eid, byte dx, byte dy, byte dz, byte yaw, byte pitch, boolean onGround) {
      super(eid);
      this.byteOne = dx;
      this.byteTwo = dy;
      this.byteThree = dz;
      this.byteFour = yaw;
      this.byteFive = pitch;
      this.flagE = onGround;
      this.flagG = true;
   }

   @Override
   public void read(PacketBuffer buf) throws IOException {
      super.read(buf);
      this.byteOne = PacketBufferHelper.readByte(buf);
      this.byteTwo = PacketBufferHelper.readByte(buf);
      this.byteThree = PacketBufferHelper.readByte(buf);
      this.byteFour = PacketBufferHelper.readByte(buf);
      this.byteFive = PacketBufferHelper.readByte(buf);
      this.flagE = PacketBufferHelper.readBoolean(buf);
   }

   @Override
   public void write(PacketBuffer buf) throws IOException {
      super.write(buf);
      PacketBufferHelper.writeByte(buf, byteOne);
      PacketBufferHelper.writeByte(buf, byteTwo);
      PacketBufferHelper.writeByte(buf, byteThree);
      PacketBufferHelper.writeByte(buf, byteFour);
      PacketBufferHelper.writeByte(buf, byteFive);
      PacketBufferHelper.writeBoolean(buf, flagE);
   }
}
