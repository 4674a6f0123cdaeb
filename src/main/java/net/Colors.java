package net;

import java.awt.Color;

/** A colour as one packed ARGB int. */
public class Colors {
    public static int rgb(Color color) { return color.getRGB(); }
}
