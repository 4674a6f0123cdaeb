package net;

import java.awt.Color;

public class CanvasHelper {
    /** The colour setting's ARGB value as a colour, alpha kept. */
    public static Color getColor(Holder5<Integer> setting) { return new Color(setting.get(), true); }
}
