/*
 * Returns a fastutil list iterator over an ObjectArrayList, starting at its first element.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

public class ObjectListIterators {
    public static ObjectListIterator iterate(ObjectArrayList list) {
        return list.iterator();
    }
}
