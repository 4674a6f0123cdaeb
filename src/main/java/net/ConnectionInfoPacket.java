/*
 * Moves a name, a one-byte mode, a label and a ScoreRenderType kind across a PacketBuffer, and
 * hands itself to a PacketVisitor through VisitorDispatch. It is either built from a
 * ScoreObjective and an int mode, or created empty and filled by read. read and write must keep
 * the same field order: name, mode, then label and kind only when mode is 0 or 2.
 */
package net;

import java.io.IOException;

public class ConnectionInfoPacket implements BufferSerializer<PacketVisitor> {

   private String name;
   private String label;
   private ScoreRenderType kind;
   private int mode;


   public ConnectionInfoPacket() {}

   public ConnectionInfoPacket(ScoreObjective typeToUse, int playerCountIn) {
      this.name = P4Accessors.getLabel(typeToUse);
      this.label = P4Accessors.getName(typeToUse);
      this.kind = KindMapper.toKind(P4Accessors.getData(typeToUse));
      this.mode = playerCountIn;
   }

   @Override
   public void read(PacketBuffer buf) throws IOException {
      // For any mode other than 0 and 2, label and kind are not read, so on a fresh packet they
      // stay null.
      this.name = PacketBufferHelper.readString(buf, 16);
      this.mode = PacketBufferHelper.readByte(buf);
      // label and kind are only present for modes 0 and 2
      if(this.mode == 0 || this.mode == 2) {
         this.label = PacketBufferHelper.readString(buf, 32);
         // The kind travels as a string read with a limit of 16, so InfoKinds.byName must accept
         // what InfoKinds.nameOf writes.
         this.kind = InfoKinds.byName(PacketBufferHelper.readString(buf, 16));
      }

   }

   @Override
   public void write(PacketBuffer buf) throws IOException {
      PacketBufferHelper.writeString(buf, this.name);
      PacketBufferHelper.writeByte(buf, this.mode);
      if(this.mode == 0 || this.mode == 2) {
         PacketBufferHelper.writeString(buf, this.label);
         PacketBufferHelper.writeString(buf, InfoKinds.nameOf(this.kind));
      }

   }

   @Override
   public void handle(PacketVisitor handler) {
      VisitorDispatch.acceptConnectionInfoPacket(handler, this);
   }

   public String getName() {
      return this.name;
   }

   public String getLabel() {
      return this.label;
   }

   public int getMode() {
      return this.mode;
   }

   public ScoreRenderType getKind() {
      return this.kind;
   }
}
