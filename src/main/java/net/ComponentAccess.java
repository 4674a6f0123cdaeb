/*
 * Hands back the component's text through getFormattedText.
 */
package net;

public class ComponentAccess {
    public static String getFormattedText(ChatComponent component) {
        return component.getFormattedText();
    }
}
