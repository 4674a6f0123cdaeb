/*
 * Two tables mapping MinecartType2 and HitType ordinals to case numbers starting at 1, filled once
 * at class load in the listed order.
 */
package net;

class EnumSwitchMaps {
    static final int[] hitTypeMap;
    /**
     * Unlike hitTypeMap, this table is sized in its declaration, so it exists before the static
     * block runs. Constants not listed keep 0.
     */
    static final int[] blockKindMap = new int[MinecartType2.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only that slot.
        try {
            blockKindMap[MinecartType2.FURNACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[MinecartType2.CHEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[MinecartType2.TNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[MinecartType2.HOPPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blockKindMap[MinecartType2.COMMAND_BLOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        hitTypeMap = new int[HitType.values().length];
        try {
            hitTypeMap[HitType.ENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hitTypeMap[HitType.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hitTypeMap[HitType.MISS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
