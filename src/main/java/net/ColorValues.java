package net;

import java.awt.Color;

public class ColorValues {
    /** The colour setting's value as a Color, alpha included. */
    public static Color getColor(ArgbColor setting) { return new Color(setting.get(), true); }
}
