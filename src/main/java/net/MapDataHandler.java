/*
 * Maps an unsigned byte and a converted item, then runs the stored item through the converter
 * again before writing it back at index 0.
 */
package net;

final class MapDataHandler extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.UNSIGNED_BYTE);
      this.mapItemConverted(ItemKeys.ITEM, DataKey.ITEM);
      this.handler((PacketHandler)(wrapper) -> {
         Slot3 item = (Slot3)ActionHelper.get(wrapper, DataKey.ITEM, 0);
         ItemUtil2.convert(item);
         ActionHelper.set(wrapper, DataKey.ITEM, 0, item);
      });
   }
}
