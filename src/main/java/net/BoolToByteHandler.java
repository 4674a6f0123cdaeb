/*
 * Maps a string and two bytes, then writes a short in place of a boolean: 1 or 0, or 127 or 126
 * when the state is non-zero.
 */
package net;

final class BoolToByteHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.STRING);
      this.map(DataKey.BYTE);
      this.map(DataKey.BYTE);
      this.map(DataKey.BOOLEAN);
      this.handler((PacketHandler)(wrapper) -> {
         int state = CounterUtil.readState();
         // This handler reads one byte and never writes it back.
         ActionHelper.read(wrapper, DataKey.BYTE);

         Boolean rawFlag = (Boolean)ActionHelper.read(wrapper, DataKey.BOOLEAN);
         int flag = BooleanHelper.unbox(rawFlag) ? 1 : 0;
         // with a non-zero state the flag is written as 127 or 126 instead of 1 or 0
         if (state != 0) {
            // For example, true with state 3 gives 127, and false gives 126.
            flag = flag != 0 ? 127 : 126;
         }

         ActionHelper.write(wrapper, DataKey.SHORT, ShortCodec.box((short)flag));
      });
   }
}
