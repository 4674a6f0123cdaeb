/*
 * Registers item handling for inventory packets and caps certain item ids on their way to the
 * server. registerPackets builds one ItemCallbacks from InventoryHelper's client-bound handler and
 * sanitizeStack. It binds them to the item fields of slot, window, equipment, click and
 * creative-inventory packets, and sets a separate action list for plugin messages. The static
 * cache array switches sanitizeStack's behaviour.
 */
package net;

public class InventoryPackets {
   private static int[] cache;

   static {
      if(getCache() != null) {
         setCache(new int[3]);
      }
   }

   public static void registerPackets(PlayClientboundHandler handler) {
      ItemCallbacks callbacks = new ItemCallbacks(handler, InventoryHelper::handleItemToClient, InventoryPackets::sanitizeStack);
      int[] flag = getCache();
      PacketBinder.bindSlot(callbacks, PacketType.SET_SLOT, PacketField.ITEM);
      PacketBinder.bindArray(callbacks, PacketType.WINDOW_ITEMS, PacketField.ITEM_ARRAY);
      int[] checkFlag = flag;
      PacketBinder.bindSingle(callbacks, PacketType.ENTITY_EQUIPMENT, PacketField.ITEM);
      StateSetter.setBlockState(handler, PacketType.PLUGIN_MESSAGE, new AxLActionList());
      PacketBinder.bindAction(callbacks, WindowAction.CLICK_WINDOW, PacketField.ITEM);
      PacketBinder.bindSingle(callbacks, WindowAction.CREATIVE_INVENTORY_ACTION, PacketField.ITEM);
      if(checkFlag != null) {
         Logger2.log("");
      }

   }

   public static void sanitizeStack(Slot3 item) {
      int[] flag = getCache();
      // The general server-bound handling runs on every call, before any id check.
      InventoryHelper.handleItemToServer(item);
      Slot3 checked = item;
      if(flag == null) {
         // A null item returns early only while the cache is null.
         if(item == null) {
            return;
         }

         checked = item;
      }

      // Ids 218-234, 449 and 450 are capped at one item; their data value is then reset
      int id = SlotItemUtil.getId(checked);
      int bound = 218;
      int inRange;
      rangeCheck: {
         if(flag == null) {
            // Example: id 220 is not below 218, so the bound widens to 234 and 220 is in range; id
            // 300 is not.
            if(id < bound) {
               inRange = 0;
               break rangeCheck;
            }

            id = SlotItemUtil.getId(item);
            if(flag != null) {
               inRange = id;
               break rangeCheck;
            }

            bound = 234;
         }

         inRange = id <= bound ? 1 : 0;
      }

      int special = SlotItemUtil.getId(item);
      if(flag == null) {
         if(special != 449) {
            special = SlotItemUtil.getId(item);
            if(flag == null) {
               special = special != 450 ? 0 : 1;
            }
         } else {
            special = 1;
         }
      }

      int limitAmount = inRange | special;
      if(flag == null) {
         if(limitAmount == 0) {
            return;
         }

         SlotItemUtil.setAmount(item, 1);
      }

      // With the cache set, the amount is left unchanged and the data value is always reset.
      SlotItemUtil.setData(item, (short)0);
   }

   public static void setCache(int[] value) {
      cache = value;
   }

   public static int[] getCache() {
      return cache;
   }
}
