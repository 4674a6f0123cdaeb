package net;

import java.text.DecimalFormat;

/** How the shader option buttons write a number setting. */
public class OptionText {
    public static String format(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** A fraction written as a percentage. */
    public static String formatValue(float value) {
        return Math.round(value * 100.0F) + "%";
    }
}
