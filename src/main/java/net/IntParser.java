package net;

public class IntParser {
    public static Integer parse(String text) { return Integer.valueOf(text); }
}
