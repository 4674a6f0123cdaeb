/*
 * Registers seven packet handlers on a task, then may replace a static protocol offset. The static
 * block sets that offset to 44 whenever it starts at 0, and getBaseOffset returns 16 only while
 * the offset is 0 and 0 otherwise.
 */
package net;

public class PacketRegistrar2 {

   private static int protocolOffset;


   public static void registerPackets(Task task) {
      // With the default offset of 44 the base is 0, so offset starts at 0 here.
      int baseOffset = getBaseOffset();
      EventDispatch.dispatch(task, ArrayUtil2.SET_SLOT, new SetSlotHandler());
      EventDispatch.dispatch(task, ArrayUtil2.WINDOW_ITEMS, new WindowItemsHandler());
      int offset = baseOffset + 0;
      EventDispatch.dispatch(task, ArrayUtil2.PLUGIN_MESSAGE, new PluginMessageHandler());
      EventDispatch.dispatch(task, ArrayUtil2.ENTITY_EQUIPMENT, new EntityEquipmentHandler());
      EventDispatch.dispatch(task, ArrayUtil2.DECLARE_RECIPES, new DeclareRecipesHandler());
      EventDispatch.dispatch(task, ServerboundPackets.CLICK_WINDOW, new ClickWindowHandler());
      EventDispatch.dispatch(task, ServerboundPackets.CREATIVE_INVENTORY_ACTION, new CreativeInventoryActionHandler());
      // When Logger2 has no state, the stored offset becomes base + 1, which is 1 in the default
      // case; afterwards getBaseOffset still returns 0, because the offset is no longer 0.
      if(Logger2.getState() == null) {
         ++offset;
         setProtocolOffset(offset);
      }

   }

   public static void setProtocolOffset(int offset) {
      protocolOffset = offset;
   }

   public static int getProtocolOffset() {
      return protocolOffset;
   }

   public static int getBaseOffset() {
      return getProtocolOffset() == 0?16:0;
   }

   static {
      if(getProtocolOffset() == 0) {
         setProtocolOffset(44);
      }

   }
}
