/*
 * Static forwarders to DecimalFormat: one sets a format's rounding mode, the other formats a
 * double with it.
 */
package net;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Formats {
    /**
     * Changes the passed format in place, so every later format call on that object uses the new
     * mode.
     */
    public static void setRounding(DecimalFormat format, RoundingMode mode) {
        format.setRoundingMode(mode);
    }

    public static String format(DecimalFormat format, double value) {
        return format.format(value);
    }
}
