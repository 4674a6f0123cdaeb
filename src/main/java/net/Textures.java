package net;

/** The font the setting widgets write their titles in. */
public class Textures {
    public static final TextRenderer background = Constants2.defaultFont;
}
