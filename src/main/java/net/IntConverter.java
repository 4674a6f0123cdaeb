/*
 * Maps an int through KeyCodeTable.get and returns the result unchanged.
 */
package net;

public class IntConverter {
    public static int packInt(int n) {
        return KeyCodeTable.get(n);
    }
}
