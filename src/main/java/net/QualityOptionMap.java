/*
 * At class load, builds a table from each GraphicsOption ordinal to a switch index, read as
 * optionOrdinals[option.ordinal()]. The fourteen listed options get the distinct indexes 1 through
 * 14 in listing order. Any other constant keeps the array default of 0. The array is sized from
 * GraphicsOption.values(), so it has one slot per constant present at run time.
 */
package net;

/**
 * Maps the ordinal of each {@link GraphicsOption} to a fixed switch index
 */
class QualityOptionMap {
    /**
     * Switch index per option ordinal
     */
    static final int[] optionOrdinals = new int[GraphicsOption.values().length];

    static {
        // Each assignment has its own try. A constant missing from GraphicsOption at run time
        // raises NoSuchFieldError, which leaves only that slot at 0 while the rest are still
        // filled.
        try {
            // For example, if ANTIALIASING has ordinal 3, optionOrdinals[3] becomes 1.
            optionOrdinals[GraphicsOption.ANTIALIASING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.NORMAL_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.SPECULAR_MAP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.RENDER_RES_MUL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.SHADOW_RES_MUL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.HAND_DEPTH_MUL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.OLD_HAND_LIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.OLD_LIGHTING.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.TWEAK_BLOCK_DAMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.CLOUD_SHADOW.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.TEX_MIN_FIL_B.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.TEX_MAG_FIL_N.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.TEX_MAG_FIL_S.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            optionOrdinals[GraphicsOption.SHADOW_CLIP_FRUSTRUM.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
