package net;

/** The font of the show-in-list toggle of the module boxes. */
public class ToggleIconFont {
    public static final TextRenderer font = Holders.defaultHolder;
}
