/*
 * Static forwarders that read a ClassScanner's world and type token, plus a static int array
 * shared by all callers. The initializer creates that array with length 2 when it is unset.
 */
package net;

import com.google.common.reflect.TypeToken;

public class TypeCache {

    public static Module getWorldOf(ClassScanner scanner) {
        return scanner.getWorld();
    }

    public static TypeToken getTypeToken(ClassScanner scanner) {
        return scanner.getTypeToken();
    }

    private static int[] sharedArray;

    public static void setSharedArray(int[] array) {
        sharedArray = array;
    }

    public static int[] getSharedArray() {
        return sharedArray;
    }

    static {
        if (getSharedArray() == null) {
            setSharedArray(new int[2]);
        }
    }
}
