package net;

/** The font the setting widgets write values in. */
public class FontStyles {
    public static final TextRenderer regular = Holders.defaultHolder;
}
