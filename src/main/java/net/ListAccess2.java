/*
 * Static accessors on IntValues2: isActive and isVisible return its two flags, and getItems
 * returns its list of values.
 */
package net;

import java.util.List;

public class ListAccess2 {
    public static boolean isActive(IntValues2 object) {
        return object.getFlagA();
    }

    public static boolean isVisible(IntValues2 object) {
        return object.getFlagB();
    }

    public static List getItems(IntValues2 object) {
        return object.getValues();
    }
}
