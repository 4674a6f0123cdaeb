package net;

/**
 * Utility methods for character sequence operations.
 */
public class CharSeqHelper {

    /** Returns the character at the specified index; delegates to {@link CharSequence#charAt(int)}. */
    public static char charAt(CharSequence sequence, int index) {
        // Bounds follow CharSequence rules: start is inclusive, end is exclusive, and out-of-range
        // values throw IndexOutOfBoundsException.
        return sequence.charAt(index);
    }

    /** Returns the length of the supplied sequence. */
    public static int length(CharSequence sequence) {
        return sequence.length();
    }

    /** Returns a sub-sequence; delegates to {@link CharSequence#subSequence(int, int)}. */
    public static CharSequence subSequence(CharSequence sequence, int start, int end) {
        return sequence.subSequence(start, end);
    }

}
