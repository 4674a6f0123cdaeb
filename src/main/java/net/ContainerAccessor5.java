/*
 * Static pass-throughs that read a DropdownPanel's level, entries, size, depth, mode, stack,
 * timer, screen height and readiness, advance it one tick, and create a default Direction3 through
 * DropdownPanel. The class also holds one shared string array slot, read and written through
 * getStrings and setStrings.
 */
package net;

import java.util.List;

public class ContainerAccessor5 {
    public static int getLevelIndex(DropdownPanel holder) {
        return holder.getLevelIndex();
    }

    public static List getEntries(DropdownPanel holder) {
        return holder.getEntries();
    }

    public static int getCapacity(DropdownPanel holder) {
        return holder.getCapacity();
    }

    public static int getDepth(DropdownPanel holder) {
        return holder.getDepth();
    }

    public static int getMode(DropdownPanel holder) {
        return holder.getMode();
    }

    public static ModulePanel getStack(DropdownPanel holder) {
        return holder.getStack();
    }

    public static Direction3 createDefault() {
        return DropdownPanel.createDefault();
    }

    public static int getTimer(DropdownPanel holder) {
        return holder.getTimer();
    }

    public static int getScreenHeight(DropdownPanel holder) {
        return holder.getScreenHeight();
    }

    public static boolean isReady(DropdownPanel holder) {
        return holder.isReady();
    }

    public static void tick(DropdownPanel holder) {
        holder.tick();
    }

    /**
     * Shared by every caller and null when the class loads.
     */
    private static String[] cachedStrings = null;

    public static void setStrings(String[] strings) {
        ContainerAccessor5.cachedStrings = strings;
    }

    public static String[] getStrings() {
        return ContainerAccessor5.cachedStrings;
    }

    static {
        // The array is only replaced when the slot already holds a value; at class load the field
        // is null, so getStrings returns null until setStrings is called.
        if (ContainerAccessor5.getStrings() != null) {
            ContainerAccessor5.setStrings(new String[5]);
        }
    }
}
