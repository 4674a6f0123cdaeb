/*
 * Forwards an integer index to IndexedType.fromIndex and returns whatever it yields.
 */
package net;

public class EnumLookup {
    public static IndexedType fromIndex(int n) {
        return IndexedType.fromIndex(n);
    }
}
