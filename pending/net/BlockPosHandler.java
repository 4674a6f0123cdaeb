/*
 * Rewrites a packet's position fields in place. The int field packs X above the low four bits and
 * Z in them, so 53 (0x35) gives ChunkPos(3, 5). After ValueConverter2.convert, the new X goes back
 * into the int field and Z, cast to short, into the short field.
 */
package net;

class BlockPosHandler implements ExceptionLoggingCallback {
   final HandlerDelegate inner;
   
   BlockPosHandler(HandlerDelegate inner) {
      this.inner = inner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int packed = IntegerUtils.unboxInt((Integer)ConnectionHelper2.getField(packet, PacketField.INT_VALUE));
      ChunkPos pos = ValueConverter2.convert(new ChunkPos(packed >> 4, packed & 15));
      int x = ChunkUtil.getX(pos);
      int z = ChunkUtil.getZ(pos);
      ConnectionHelper2.setField(packet, PacketField.INT_VALUE, IntegerUtils.boxInt(x));
      ConnectionHelper2.setField(packet, PacketField.SHORT_VALUE, ShortUtil.boxShort((short)z));
   }
}
