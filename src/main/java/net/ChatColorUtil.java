package net;

public class ChatColorUtil {
    /**
     * The text without its formatting codes.
     */
    public static String stripColors(String text) { return ChatTextHelper.getTextCache(text); }
}
