package net;

public class CharSeqHelper {
    public static int length(CharSequence text) { return text.length(); }
    public static char charAt(CharSequence text, int index) { return text.charAt(index); }
}
