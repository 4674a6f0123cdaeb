/*
 * Carries an id, a short level and an on/off flag. read and write move them to and from a
 * PacketBuffer as a byte, a short and a byte, in that order. accept hands the packet to a
 * PacketListener2 through ListenerDispatch.
 */
package net;

import java.io.IOException;

public class StatusPacket implements BufferSerializer<PacketListener2> {
   private int id;
   private short level;
   private boolean enabled;

   public StatusPacket() {
   }

   public StatusPacket(int id, short level, boolean enabled) {
      this.id = id;
      this.level = level;
      this.enabled = enabled;
   }

   @Override
   public void accept(PacketListener2 listener) {
      ListenerDispatch.acceptStatusPacket(listener, this);
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      this.id = PacketBufferHelper.readByte(buffer);
      this.level = PacketBufferHelper.readShort(buffer);
      // Any nonzero byte reads as enabled, and write always sends 1 or 0, so a written true reads
      // back as true.
      this.enabled = PacketBufferHelper.readByte(buffer) != 0;
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      PacketBufferHelper.writeByte(buffer, this.id);
      PacketBufferHelper.writeShort(buffer, this.level);
      PacketBufferHelper.writeByte(buffer, this.enabled?1:0);
   }

   public int getId() {
      return this.id;
   }

   public short getLevel() {
      return this.level;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setLevel(short level) {
      this.level = level;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
