/*
 * Formats a float through OptionText.format and returns that text as it is.
 */
package net;

public class ValueText {
    public static String format(float value) {
        return OptionText.format(value);
    }
}
