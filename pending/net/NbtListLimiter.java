/*
 * Packet handler that cuts an NBT list inside an item stack down to its first 50 entries. run
 * reads the item from the packet. When FacingUtil.getIndices returns non-null, run first hands the
 * stack to ItemInspector and stops unless FeatureGate allows the current client state. It then
 * looks up the list under tagKey, a key that the static initializer builds once.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;

class NbtListLimiter implements PacketHandler {
   final ItemProtocol delegate;
   private static final String tagKey;

   static {
      // Decode the obfuscated key string in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int remaining = length;
      char[] buffer = chars;
      int seed = 111;
      int stage;
      if(length <= 1) {
         stage = 0;
      } else {
         stage = 1;
      }

      while(true) {
         if(stage == 0) {
            int mask = seed;
            char[] target = buffer;
            int position = index;

            while(true) {
               char original = target[position];
               int key;
               switch(index % 7) {
               case 0:
                  key = 118;
                  break;
               case 1:
                  key = 117;
                  break;
               case 2:
                  key = 3;
                  break;
               case 3:
                  key = 46;
                  break;
               case 4:
                  key = 79;
                  break;
               case 5:
                  key = 16;
                  break;
               default:
                  key = 46;
               }

               // Each char is XORed with seed combined with a key picked by its index modulo 7.
               // Because seed is nonzero, the inner loop handles one char and then breaks back to
               // the outer loop.
               target[position] = (char)(original ^ (mask ^ key));
               ++index;
               if(seed != 0) {
                  break;
               }

               mask = seed;
               target = buffer;
               position = seed;
            }

            stage = 1;
            continue;
         }

         // The loop ends once index has passed every char, and the buffer is then interned as
         // tagKey.
         if(remaining <= index) {
            tagKey = (new String(buffer)).intern();
            break;
         }

         stage = 0;
      }

   }

   NbtListLimiter(ItemProtocol protocol) {
      this.delegate = protocol;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int[] indices = FacingUtil.getIndices();
      ItemStack stack = (ItemStack)ActionHelper.read(packet, DataKey.ITEM);
      if(indices != null) {
         ItemInspector.inspect(stack);
         // Inspection runs before the gate check, so it happens even when the feature is off and
         // the handler returns early.
         if(!FeatureGate.isEnabled(ClientState.current())) {
            return;
         }
      }

      // When indices is null, every guard below passes. The item's whole tag is then used as the
      // list instead of the entry under tagKey, and the list is always replaced.
      if(indices == null || stack != null) {
         CompoundTag tag = ItemStackUtil.getTag(stack);
         if(indices == null || tag != null) {
            Tag listTag = indices == null ? tag : CompoundTagUtil.getTag(tag, tagKey);
            if(indices == null || listTag instanceof ListTag) {
               ListTag nbtList = (ListTag)listTag;
               // Keep at most the first 50 entries
               if(indices == null || ListTagUtil.lengthOf(nbtList) > 50) {
                  // For example, a list of 73 entries gives 73 > 50, so elements 0 to 49 are kept;
                  // a list of exactly 50 is left alone.
                  ListTagUtil.replace(nbtList, ListUtil2.subList(ListTagUtil.elements(nbtList), 0, 50));
               }
            }
         }
      }
   }
}
