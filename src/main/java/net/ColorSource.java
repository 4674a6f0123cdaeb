/*
 * Reads the theme module's colour setting, either as a java.awt.Color with its alpha or as the raw
 * ColorProperty.
 */
package net;

import java.awt.Color;

/** The colours of the theme module. */
public class ColorSource {
    public static Color getAccentColor(AccentModule theme) {
        return ColorProperties.getColor(theme.getColor());
    }

    public static ColorProperty getBaseColor(AccentModule theme) {
        return theme.getColor();
    }
}
