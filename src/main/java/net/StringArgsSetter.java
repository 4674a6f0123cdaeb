/*
 * Sets a sign editor screen's lines from a string array.
 */
package net;

public class StringArgsSetter {
    public static void setStrings(SignEditorScreen signEditorScreen, String[] textToFormat) {
        signEditorScreen.setLines(textToFormat);
    }
}
