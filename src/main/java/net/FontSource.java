package net;

/** The renderers, by size, of the client's main font. */
public class FontSource {
    public static final StateProvider DEFAULT = FontSettings.DEFAULT.provide(Input.PRIMARY);
    public static final StateProvider font = DEFAULT;
    public static final StateProvider primary = DEFAULT;
}
