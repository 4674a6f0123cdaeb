/*
 * Packet holding an entity id in value, which read and write move through PacketBufferHelper and
 * createHolder resolves to an entity in a World. handle passes the packet to the visitor through
 * VisitorDispatch. The five byte fields and flagG are assigned nowhere in this class, so unless a
 * subclass sets them they keep Java's defaults of zero and false; flagE alone has a setter.
 */
package net;

import java.io.IOException;

public class SyncPacket2 implements BufferSerializer<PacketVisitor> {
   protected int                 value;
   protected byte                byteOne;
   protected byte                byteTwo;
   protected byte                byteThree;
   protected byte                byteFour;
   protected byte                byteFive;
   protected boolean             flagE;
   protected boolean             flagG;
   private static final String   toStringPrefix = "";

   public SyncPacket2() {
   }

   public SyncPacket2(int anEntityId) {
      this.value = anEntityId;
   }

   @Override
   public void read(PacketBuffer buf) throws IOException {
      this.value = PacketBufferHelper.getReadableCount(buf);
   }

   @Override
   public void write(PacketBuffer buf) throws IOException {
      PacketBufferHelper.withCapacity(buf, value);
   }

   @Override
   public void handle(PacketVisitor snooper) {
      VisitorDispatch.acceptSyncPacket2(snooper, this);
   }

   @Override
   public String toString() {
      return new StringBuilder().append(toStringPrefix).append(super.toString()).toString();
   }

   /**
    * Looks the entity up by the stored id, so read or the id constructor must have run first.
    */
   public Entity4 createHolder(World level) {
      return WorldFacade.getEntityById(level, this.value);
   }

   public int getValue() {
      return value;
   }

   public byte getByteOne() {
      return byteOne;
   }

   public byte getByteTwo() {
      return byteTwo;
   }

   public byte getByteThree() {
      return byteThree;
   }

   public byte getByteFour() {
      return byteFour;
   }

   public byte getByteFive() {
      return byteFive;
   }

   public boolean isFlagG() {
      return flagG;
   }

   public boolean isFlagE() {
      return flagE;
   }
   
   public void setFlagE(boolean flagE){
       this.flagE = flagE;
   }

}
