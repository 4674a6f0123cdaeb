package net;

/**
 * Which characters a player may type into chat, names and text fields: no control characters and
 * not the sign that starts a format code (TextRenderer2 reads '\u00a7' plus the next character as one).
 */
public class TextFilter {
    public static boolean isAllowed(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }

    /** The text without the characters isAllowed refuses. */
    public static String filter(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isAllowed(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
