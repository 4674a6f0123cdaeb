package net;

public class IntParser {
    /** The number the text spells, or null when it spells none (the caller fails the packet then). */
    public static Integer parse(String text) { return com.google.common.primitives.Ints.tryParse(text); }
}
