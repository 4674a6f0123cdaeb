/*
 * Tells whether the EnumSet of colour channels contains the given mode.
 */
package net;

import java.util.EnumSet;

public class ColorModes {
    public static boolean setContains(EnumSet<ColorMode> modes, ColorMode mode) {
        return modes.contains(mode);
    }
}
