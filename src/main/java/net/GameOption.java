/*
 * Lets code name chosen Setting constants as GameOption fields under the same names. Each field
 * holds the very object Setting holds, since assigning an object in Java copies only its
 * reference, so an == test against the matching Setting constant holds. For example, GameClient's
 * check of Setting.INVERT_MOUSE sees the same object as GameOption.INVERT_MOUSE.
 */
package net;

/** The game options, under the name the option switches and limits write. */
public class GameOption {
    public static final Setting ANAGLYPH = Setting.ANAGLYPH;
    public static final Setting BLOCK_ALTERNATIVES = Setting.BLOCK_ALTERNATIVES;
    public static final Setting CHAT_COLOR = Setting.CHAT_COLOR;
    public static final Setting CHAT_LINKS = Setting.CHAT_LINKS;
    public static final Setting CHAT_LINKS_PROMPT = Setting.CHAT_LINKS_PROMPT;
    public static final Setting ENABLE_VSYNC = Setting.ENABLE_VSYNC;
    public static final Setting ENTITY_SHADOWS = Setting.ENTITY_SHADOWS;
    public static final Setting FBO_ENABLE = Setting.FBO_ENABLE;
    public static final Setting FORCE_UNICODE_FONT = Setting.FORCE_UNICODE_FONT;
    public static final Setting INVERT_MOUSE = Setting.INVERT_MOUSE;
    public static final Setting REDUCED_DEBUG_INFO = Setting.REDUCED_DEBUG_INFO;
    public static final Setting RENDER_DISTANCE = Setting.RENDER_DISTANCE;
    public static final Setting SNOOPER_ENABLED = Setting.SNOOPER_ENABLED;
    public static final Setting STREAM_SEND_METADATA = Setting.STREAM_SEND_METADATA;
    public static final Setting TOUCHSCREEN = Setting.TOUCHSCREEN;
    public static final Setting USE_FULLSCREEN = Setting.USE_FULLSCREEN;
    public static final Setting USE_VBO = Setting.USE_VBO;
    public static final Setting VIEW_BOBBING = Setting.VIEW_BOBBING;

    /**
     * Returns Setting.values() itself, not an array built from the fields above, so its members
     * and order are Setting's.
     */
    public static Setting[] values() {
        return Setting.values();
    }
}
