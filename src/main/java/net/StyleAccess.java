/*
 * Static forwarder that returns the style a plain text gives from getChatStyle.
 */
package net;

public class StyleAccess {
    public static Style getChatStyle(PlainText text) {
        return text.getChatStyle();
    }
}
