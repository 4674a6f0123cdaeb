/*
 * Dispatches a message to a sorted set of handlers, running each handler whose integer key is
 * above a stored last key and then storing the last key reached. The stored key lives in a
 * JsonReader2 scoped with the switchMap array and is read with a default of -1. Handlers receive
 * the original reader, not the scoped one.
 */
package net;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

import org.checkerframework.checker.nullness.qual.NonNull;

class HandlerChain extends MessageHandler {
   private final Object[] switchMap;
   private final SortedMap<Integer, MessageHandler> handlers;

   HandlerChain(Object[] codeCoverage, SortedMap<Integer, MessageHandler> handlerMap) {
      this.switchMap = codeCoverage;
      this.handlers = handlerMap;
   }

   @Override
   public void handle(@NonNull JsonReader2 eventHandler) {
      JsonReader2 scoped = JsonHelper.withArgs(eventHandler, this.switchMap);
      // Example: with handler keys 1, 2 and 3 and a stored value of 2, keys 1 and 2 are skipped,
      // only the handler under 3 runs, and 3 is written back.
      int lastKey = JsonHelper.getInt(scoped, -1);
      String marker = MessageHandler.getKey();
      Iterator iterator = SetOps.iterator(SortedMapUtil.entries(this.handlers));

      // runs only the handlers whose key is above the last stored key
      while(IteratorOps.hasNext(iterator)) {
         Map.Entry entry = (Map.Entry)IteratorOps.next(iterator);
         // With at least one handler and a null MessageHandler.getKey(), the method returns before
         // any handler runs and nothing is written back.
         if(marker == null) {
            return;
         }

         int key = IntegerUtils.unboxInt((Integer)EntryUtil.getKey(entry));
         if(marker != null) {
            if(key <= lastKey) {
               if(marker != null) {
                  continue;
               }

               Logger2.log("");
            }

            ((MessageHandler)EntryUtil.getValue(entry)).handle(eventHandler);
            key = IntegerUtils.unboxInt((Integer)EntryUtil.getKey(entry));
         }

         // Skipped entries continue before reaching this line, so a lower key never replaces
         // lastKey.
         lastKey = key;
         if(marker == null) {
            break;
         }
      }

      JsonHelper.putInt(scoped, IntegerUtils.boxInt(lastKey));
   }
}
