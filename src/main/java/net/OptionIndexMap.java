/*
 * Builds an int table once at class load, indexed by GameOption ordinal, that gives each of
 * seventeen listed options a distinct number from 1 to 17, so code can branch on that number
 * instead of on the constant.
 */
package net;

final class OptionIndexMap {
    // maps GameOption ordinals to switch case labels
    static final int[] optionSwitchMap;
    private static final String marker;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0, k = 48; i < chars.length; i++) { chars[i] = (char) (chars[i] ^ k ^ (i % 7 == 0 ? 68 : i % 7 == 1 ? 66 : i % 7 == 2 ? 36 : i % 7 == 3 ? 24 : i % 7 == 4 ? 34 : i % 7 == 5 ? 106 : 101)); }
        marker = new String(chars).intern();
        // Sized from values() at run time, so every ordinal of the loaded enum has a slot, and any
        // option not assigned below reads 0.
        optionSwitchMap = new int[GameOption.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the loaded GameOption
            // raises NoSuchFieldError for that line only; the rest of the table is still filled
            // and the missing option keeps 0.
            optionSwitchMap[GameOption.INVERT_MOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.VIEW_BOBBING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.ANAGLYPH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.FBO_ENABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.CHAT_COLOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.CHAT_LINKS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.CHAT_LINKS_PROMPT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.SNOOPER_ENABLED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.USE_FULLSCREEN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.ENABLE_VSYNC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.USE_VBO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.TOUCHSCREEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.STREAM_SEND_METADATA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.FORCE_UNICODE_FONT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.BLOCK_ALTERNATIVES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.REDUCED_DEBUG_INFO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            optionSwitchMap[GameOption.ENTITY_SHADOWS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
