/*
 * Static pass-throughs that each call the same-named getter on the given PlainText and return its
 * style, translation key, format arguments, or formatted, unformatted or raw text, adding no
 * logic.
 */
package net;

public class ChatComponentUtil {
    public static Style getChatStyle(PlainText component) {
        return component.getChatStyle();
    }

    public static String getTranslationKey(PlainText component) {
        return component.getTranslationKey();
    }

    public static Object[] getFormatArgs(PlainText component) {
        return component.getFormatArgs();
    }

    public static String getFormattedText(PlainText component) {
        return component.getFormattedText();
    }

    public static String getUnformattedText(PlainText component) {
        return component.getUnformattedText();
    }

    public static String getRawText(PlainText component) {
        return component.getRawText();
    }
}
