/*
 * Converter that returns a CopyOnWriteArrayList copy of an entry list after bumping counts.
 * Normally every entry whose count is 5 or more gains one, so 5 becomes 6 while 4 stays.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ListCountUpdater extends ValueConverter<List<ListEntry2>, List<ListEntry2>> {
    ListCountUpdater(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public List<ListEntry2> convert(Packet3 packet2, List<ListEntry2> list) throws Exception {
        int n = FieldWriter.current();
        // Only the list is copied: the ListEntry2 objects are shared, so count changes also show
        // through the caller's original list.
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList(list);
        Iterator iterator = ListUtil2.iterator(copyOnWriteArrayList);
        while (IteratorUtil.hasNext(iterator)) {
            ListEntry2 listEntry2 = (ListEntry2)IteratorUtil.next(iterator);
            // with the flag cleared only the first entry is bumped, unconditionally
            if (n == 0 || ValueAccessor.getCount(listEntry2) >= 5) {
                ValueAccessor.setCount(listEntry2, ValueAccessor.getCount(listEntry2) + 1);
            }
            if (n == 0) break;
        }
        return copyOnWriteArrayList;
    }
}
