/*
 * Sets a boolean flag on the given Flaggable by calling its setFlag.
 */
package net;

public class FlagHelper {

    public static void setFlag(Flaggable flaggable, boolean flag) {
        flaggable.setFlag(flag);
    }
}
