/*
 * Maps a packet of two var-ints and an item, then passes the item to the item callbacks before a
 * lambda looks up the tracked entity type for the first var-int. For an entity in the horse
 * category the lambda can turn the packet into id 63. In that case it re-reads the fields and
 * replaces the item with a one-entry metadata list derived from the item id. When the entity is
 * untracked or of another type, the packet is left as mapped. When the derived value is out of
 * range, a warning is logged and the packet is cancelled.
 */
package net;

import java.util.ArrayList;

class TableLookupHandler extends Logger2 {
   final ItemCallbacks itemCallbacks;
   final SpawnRegistry registry;
   /**
    * Text placed before the item in the warning for an out-of-range item; it is set once in the
    * static block.
    */
   private static final String MESSAGE_PREFIX;

   TableLookupHandler(SpawnRegistry registry, ItemCallbacks itemCallbacks) {
      super();
      this.registry = registry;
      this.itemCallbacks = itemCallbacks;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.ITEM);
      // The item callback handler is registered before the lambda, so it runs first.
      this.handler(PacketBinder.itemHandler(this.itemCallbacks, WireTypes.ITEM));
      this.handler((WrapperHandler) wrapper -> {
         Logger2[] handlers = SpawnRegistry.getHandlers();
         int entityId = IntegerUtil.unbox((Integer) ConnectionHelper2.get(wrapper, WireTypes.VAR_INT, 0));
         // Looks up the type stored for entityId, using the tracker kept in the connection's
         // ComponentStore under the registry's tracker key.
         TreeNode entityType = ContainerAccessors.removeEntry(TrackerAccess.get((ComponentStore) StorageAccess.get(ConnectionHelper2.user(wrapper), ComponentStore.class), this.registry.trackerKey()), entityId);
         Object value = entityType;
         if (handlers != null) {
            // An entity with no tracked type leaves the packet unchanged.
            if (entityType == null) {
               return;
            }

            // Only types within the horse category are rewritten; any other entity leaves the
            // packet as mapped.
            if (!ItemBoundsUtil.intersects(entityType, FishType.ABSTRACT_HORSE)) {
               return;
            }

            // Switches the packet id to 63 and rewinds the reader so the fields are consumed again
            // from the start. The entity id is passed through, the second var-int is dropped, and
            // the item is taken out to be replaced.
            ConnectionHelper2.setId(wrapper, 63);
            ConnectionHelper2.resetReader(wrapper);
            ConnectionHelper2.passthrough(wrapper, WireTypes.VAR_INT);
            ConnectionHelper2.read(wrapper, WireTypes.VAR_INT);
            value = ConnectionHelper2.read(wrapper, WireTypes.ITEM);
         }

         Slot3 item = (Slot3) value;
         // Item ids from 726 on map to the values 0 to 3
         int armorType = 0;
         // A null item, or an item with id 0, leaves armorType at 0, which is in range and is
         // written as such.
         if (handlers == null || item != null) {
            int itemId = SlotIds.idOf(item);
            if (handlers == null || itemId != 0) {
               if (handlers != null) {
                  itemId = SlotIds.idOf(item);
               }

               // For example, item id 728 gives 2, while an id below 726 gives a negative value.
               armorType = itemId - 726;
            }
         }

         if (handlers == null) {
            return;
         }

         // A value from 0 to 3 is written as one VarInt metadata entry at index 16. Any other
         // value, such as id 730 giving 4, is logged and the packet is cancelled.
         if (armorType >= 0 && armorType <= 3) {
            ArrayList list = new ArrayList();
            ListUtil2.add(list, new ListEntry2(16, MetaType.VarInt, IntegerUtil.box(armorType)));
            ConnectionHelper2.write(wrapper, RegistryHolder.listType, list);
         } else {
            LogUtil.warn(LogHelper.getLogger(PlatformHolder.get()), StringBuilderHelper.appendObject(StringBuilderHelper.appendString(new StringBuilder(), MESSAGE_PREFIX), item).toString());
            ConnectionHelper2.cancel(wrapper);
         }
      });
   }

   static {
      // Builds MESSAGE_PREFIX by XORing each character with the fixed key and with a mask picked
      // by its index modulo 7, then interning the result.
      char[] chars = "".toCharArray();
      int key = 73;
      int length = chars.length;
      int index = 0;
      int state;
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      String decoded;
      while(true) {
         if (state == 0) {
            while(true) {
               char current = chars[index];
               byte mask;
               switch(index % 7) {
               case 0:
                  mask = 51;
                  break;
               case 1:
                  mask = 16;
                  break;
               case 2:
                  mask = 124;
                  break;
               case 3:
                  mask = 59;
                  break;
               case 4:
                  mask = 20;
                  break;
               case 5:
                  mask = 14;
                  break;
               default:
                  mask = 21;
               }

               chars[index] = (char)(current ^ key ^ mask);
               ++index;
               // With a non-zero key, the inner loop handles one character before the length check
               // in the outer loop.
               if (key != 0) {
                  break;
               }
            }
         }

         if (length <= index) {
            decoded = (new String(chars)).intern();
            break;
         }

         state = 0;
      }

      MESSAGE_PREFIX = decoded;
   }
}
