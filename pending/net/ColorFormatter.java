/*
 * Turns an int into text: when logging is not disabled, values outside ScoreUtil's range come back
 * as plain decimal and in-range values go through toScore and toName.
 */
package net;

public class ColorFormatter {

    public static String format(int color) {
        boolean disabled = WrappedLogger.isDisabled();
        // When disabled, this 0 or 1 flag, not the color itself, is what reaches toScore.
        int value = ScoreUtil.isInRange(color) ? 1 : 0;
        if (!disabled) {
            if (value == 0) {
                return IntegerUtils.toDecimalString(color);
            }
            value = color;
        }
        return ScoreUtil.toName(ScoreUtil.toScore(value));
    }
}
