package net;

/** The font the module boxes write their key binding in. */
public class KeyLabelFont {
    public static final TextRenderer font = Holders.defaultHolder;
}
