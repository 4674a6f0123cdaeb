/*
 * Rewrites the item array of an incoming packet. Each stack goes through NbtHelper.convert. A
 * 46-entry array for window 0 is cut to 45. For a window whose slot name equals marker, the fifth
 * stack moves out to the holder's separate slot. Both edits need PlayPacketRegistry to be present;
 * without it, conversion stops after the first stack and the method returns before the final
 * write.
 */
package net;

class ItemStackShifter implements PacketHandler {
   final Context context;
   /**
    * Compared case-insensitively with the slot name looked up for the packet's window.
    */
   private static final String marker;

   static {
      // restores the scrambled string in place, one char at a time
      char[] chars = "".toCharArray();
      int index = 0;

      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 72;
               break;
            case 1:
               mask = 77;
               break;
            case 2:
               mask = 79;
               break;
            case 3:
               mask = 2;
               break;
            case 4:
               mask = 64;
               break;
            case 5:
               mask = 116;
               break;
            default:
               mask = 57;
         }

         chars[index] = (char)(chars[index] ^ (52 ^ mask));
         index++;
      } while (index < chars.length);

      marker = new String(chars).intern();
   }

   ItemStackShifter(Context context) {
      this.context = context;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      short windowId = ShortBoxing.unbox(ActionHelper.<Short>get(packet, DataKey.SHORT, 0));
      // Read once up front; it picks which truncation test applies and whether the marker split
      // runs at all.
      boolean registered = PlayPacketRegistry.getRegistry() != null;
      ItemStack[] items = ActionHelper.get(packet, DataKey.ITEM_ARRAY);

      trim:
      {
         for (int index = 0; index < items.length; index++) {
            items[index] = NbtHelper.convert(items[index]);
            if (!registered) {
               // Leaves the labelled block after converting only the first stack, skipping the
               // truncation test.
               break trim;
            }
         }

         // window 0 with 46 slots keeps only its first 45 slots
         if (registered ? windowId == 0 && items.length == 46 : windowId == 46) {
            ItemStack[] allItems = items;
            items = new ItemStack[45];
            Clock.arraycopy(allItems, 0, items, 0, 45);
            ActionHelper.set(packet, DataKey.ITEM_ARRAY, items);
            return;
         }
      }

      String slotName = SlotUtil.getSlotName(TypeCaster.cast(ActionHelper.get(packet), SlotHolder.class), windowId);
      if (!registered) {
         return;
      }

      // the first four items are stored aside, the fifth is kept separately and dropped from the array
      if (slotName != null && Strings.equalsIgnoreCase(slotName, marker)) {
         Clock.arraycopy(items, 0, SlotUtil.getSlotItems(TypeCaster.cast(ActionHelper.get(packet), SlotHolder.class), windowId), 0, 4);
         SlotUtil.setSlotItem(ActionHelper.get(packet), items[4], windowId);
         ItemStack[] allItems = items;
         // Example: 10 stacks give a 9-entry array, with indices 0-3 kept and 5-9 shifted down to
         // 4-8; at least five stacks are needed here.
         items = new ItemStack[allItems.length - 1];
         Clock.arraycopy(allItems, 0, items, 0, 4);
         Clock.arraycopy(allItems, 5, items, 4, allItems.length - 5);
      }

      // Reached only on the registered path, and writes either the marker-trimmed array or the
      // converted but otherwise unchanged one.
      ActionHelper.set(packet, DataKey.ITEM_ARRAY, items);
   }
}
