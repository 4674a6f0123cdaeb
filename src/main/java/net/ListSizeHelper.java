/*
 * Returns the element count of any collection; a null collection throws.
 */
package net;

import java.util.Collection;

public class ListSizeHelper {
    public static int count(Collection<?> list) {
        return list.size();
    }
}
