package net;

/**
 * The character classes SnbtReader reads unquoted values by.
 */
public class CharTypes {
    /**
     * A character a number can hold: a digit, a sign or the decimal point.
     */
    public static boolean isNumeric(char c) { return c >= '0' && c <= '9' || c == '-' || c == '+' || c == '.'; }

    /**
     * A character an unquoted value can hold: a letter, a digit, or one of _ - . +
     */
    public static boolean isUnquotedChar(char c) { return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '+'; }
}
