/*
 * Static pass-throughs to a fastutil IntSet for a membership test and for insertion, which is
 * reachable under two names.
 */
package net;

import it.unimi.dsi.fastutil.ints.IntSet;

public class IntSetHelper {

    public static boolean setContains(IntSet set, int i) {
        return set.contains(i);
    }

    public static boolean setAdd(IntSet set, int i) {
        return set.add(i);
    }


    public static boolean add(IntSet set, int i) {
        return set.add(i);
    }
}
