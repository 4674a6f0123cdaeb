/*
 * Reacts to a state change for one list entry by collecting the entries that match it in its
 * parent and refreshing the entry's context against that parent. When moveToFront is set, it also
 * removes the entry from the matching list and inserts it at index 0 of the parent's full list.
 */
package net;

import java.util.List;

class StateListener implements ScreenTicker {
   final ListEntry entry;

   StateListener(ListEntry entry) {
      this.entry = entry;
   }

   @Override
   public void onStateChanged(boolean moveToFront, int state) {
      List matching = CollectionHelper.collectMatching(this.entry.parent, this.entry);
      GameAccessor2.refresh(this.entry.context, this.entry.parent);
      if(moveToFront) {
         ListUtil2.remove(matching, this.entry);
         ListUtil2.insert(CollectionHelper.listAll(this.entry.parent), 0, this.entry);
      }

   }
}
