/*
 * Static wrappers that set and read a FlagHolder's boolean flag.
 */
package net;

public class FlagHolderUtil {
    public static void setFlag(FlagHolder target, boolean flag) {
        target.setFlag(flag);
    }

    public static boolean isFlag(FlagHolder target) {
        return target.isFlag();
    }
}
