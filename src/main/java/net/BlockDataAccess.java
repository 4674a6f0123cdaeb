/*
 * Static pass-throughs that read a BooleanSetting's block id, block name, flagged state and active
 * state by calling the matching getter on the setting.
 */
package net;

public class BlockDataAccess {
    public static int getBlockId(BooleanSetting setting) {
        return setting.getBlockId();
    }

    public static String getBlockName(BooleanSetting setting) {
        return setting.getBlockName();
    }

    public static boolean isFlagged(BooleanSetting setting) {
        return setting.isFlagged();
    }

    public static boolean isActive(BooleanSetting setting) {
        return setting.isActive();
    }
}
