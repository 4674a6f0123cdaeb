package net;

/** The renderers, by size, of the font the sidebar and the score lines use: the client's main font. */
public class SftThinSettings {
    public static final StateProvider settings = FontSource.DEFAULT;
}
