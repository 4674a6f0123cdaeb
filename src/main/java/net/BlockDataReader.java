/*
 * Rewrites a list of entries in a packet: the int count passes through unchanged, then each
 * entry's packed byte becomes two fields around two untouched bytes, followed by a null optional.
 */
package net;

class BlockDataReader implements ExceptionLoggingCallback {

   final ActionListWithCounter owner;


   BlockDataReader(ActionListWithCounter owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      Logger2[] loggers = ArrayUtil2.getLoggers();
      // The count is forwarded as read and bounds the loop, so zero or a negative value rewrites
      // no entries.
      int count = IntegerUtils.unboxInt((Integer)ConnectionHelper2.passthrough(packet, PacketField.INT));
      int index = 0;
      Logger2[] loggersCopy = loggers;

      while(index < count) {
         // high nibble is rewritten as its own value, low nibble kept as a byte
         byte packed = ByteUtil.unbox((Byte)ConnectionHelper2.read(packet, PacketField.BYTE));
         ConnectionHelper2.write(packet, PacketField.INT, IntegerUtils.box((packed & 240) >> 4));
         ConnectionHelper2.passthrough(packet, PacketField.BYTE);
         ConnectionHelper2.passthrough(packet, PacketField.BYTE);
         ConnectionHelper2.write(packet, PacketField.BYTE, ByteUtil.box((byte)(packed & 15)));
         ConnectionHelper2.write(packet, PacketField.OPTIONAL, null);
         ++index;
         if(loggersCopy == null) {
            break;
         }
      }

   }
}
