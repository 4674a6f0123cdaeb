/*
 * Rewrites an incoming packet in wire order: x, y and z read as int, short and int are joined into
 * one position, a byte is copied, the item is read and converted, and finally one or three
 * trailing bytes are copied.
 */
package net;

final class EntityInitHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.handler((PacketHandler)(wrapper) -> {
         Integer rawX = (Integer)ActionHelper.read(wrapper, DataKey.INT);
         int x = IntCodec.unbox(rawX);
         Short rawY = (Short)ActionHelper.read(wrapper, DataKey.SHORT);
         short y = ShortCodec.unbox(rawY);
         Integer rawZ = (Integer)ActionHelper.read(wrapper, DataKey.INT);
         int z = IntCodec.unbox(rawZ);
         BlockPos position = new BlockPos(x, y, z);
         ActionHelper.write(wrapper, DataKey.POSITION, position);
         // Read before the item is handled, and it decides whether the loop below copies one
         // trailing byte or three.
         int counter = CounterUtil.readCounter();
         ActionHelper.passThrough(wrapper, DataKey.BYTE);

         Slot3 original = (Slot3)ActionHelper.readItem(wrapper, ItemKeys.ITEM);
         Slot3 converted = ItemUtil2.convert(original);
         ActionHelper.write(wrapper, DataKey.ITEM, converted);

         int written = 0;

         // A zero counter runs all three passes.
         while(written < 3) {
            ActionHelper.passThrough(wrapper, DataKey.BYTE);
            ++written;
            // a non-zero counter stops after the first byte
            if (counter != 0) {
               break;
            }
         }

      });
   }
}
