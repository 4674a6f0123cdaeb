/*
 * Writes three maps from NbtSchema for TagTypes.MAP into a packet through ConnectionHelper2, in
 * the order primary, secondary, tertiary. Each map goes out as a SIZE field followed by a KEY and
 * a VALUE field per entry, and each value is an Integer array encoded by TagTypes.encode. The
 * entry loops keep running only while the guard array from ArrayUtil2 is non-null.
 */
package net;

import java.util.Iterator;
import java.util.Map;

final class EntryMapSerializer implements Consumer2 {
   @Override
   public void accept(Packet3 packet) throws Exception {
      ConnectionHelper2.write(packet, DataKey.SIZE, IntegerUtils.boxInt(MapHelper2.sizeOf(NbtSchema.getPrimary(TagTypes.MAP))));
      Logger2[] guard = ArrayUtil2.getGuard();
      Iterator iterator = SetOps.iterator(MapHelper2.entries(NbtSchema.getPrimary(TagTypes.MAP)));

      while(true) {
         if(IteratorHelper.hasNext(iterator)) {
            Map.Entry entry = (Map.Entry)IteratorHelper.next(iterator);
            try {
               ConnectionHelper2.write(packet, DataKey.KEY, EntryUtil.getKey(entry));
               // A value that is not an Integer array fails this cast; the catch below rethrows
               // that exception unchanged.
               ConnectionHelper2.write(packet, DataKey.VALUE, TagTypes.encode((Integer[])EntryUtil.getValue(entry)));
               if(guard == null) {
                  break;
               }

               if(guard != null) {
                  continue;
               }
            } catch (Exception e) {
               throw asException(e);
            }
         }

         // Reached once the primary entries run out: writes the secondary map's size, then leaves
         // the loop so the secondary entries are iterated next.
         ConnectionHelper2.write(packet, DataKey.SIZE, IntegerUtils.boxInt(MapHelper2.sizeOf(NbtSchema.getSecondary(TagTypes.MAP))));
         break;
      }

      Iterator secondaryIterator = SetOps.iterator(MapHelper2.entries(NbtSchema.getSecondary(TagTypes.MAP)));

      while(true) {
         if(IteratorHelper.hasNext(secondaryIterator)) {
            Map.Entry entry = (Map.Entry)IteratorHelper.next(secondaryIterator);
            try {
               ConnectionHelper2.write(packet, DataKey.KEY, EntryUtil.getKey(entry));
               ConnectionHelper2.write(packet, DataKey.VALUE, TagTypes.encode((Integer[])EntryUtil.getValue(entry)));
               if(guard == null) {
                  break;
               }

               if(guard != null) {
                  continue;
               }
            } catch (Exception e) {
               throw asException(e);
            }
         }

         // Same step for the tertiary map, taken once the secondary entries run out.
         ConnectionHelper2.write(packet, DataKey.SIZE, IntegerUtils.boxInt(MapHelper2.sizeOf(NbtSchema.getTertiary(TagTypes.MAP))));
         break;
      }

      Iterator tertiaryIterator = SetOps.iterator(MapHelper2.entries(NbtSchema.getTertiary(TagTypes.MAP)));

      // This loop has no catch, so an exception from a write or the cast propagates directly.
      while(IteratorHelper.hasNext(tertiaryIterator)) {
         Map.Entry entry = (Map.Entry)IteratorHelper.next(tertiaryIterator);
         ConnectionHelper2.write(packet, DataKey.KEY, EntryUtil.getKey(entry));
         ConnectionHelper2.write(packet, DataKey.VALUE, TagTypes.encode((Integer[])EntryUtil.getValue(entry)));
         if(guard == null) {
            break;
         }
      }
   }

   /**
    * Returns the exception as given, so rethrowing it keeps its type and stack trace.
    */
   private static Exception asException(Exception exception) {
      return exception;
   }
}
