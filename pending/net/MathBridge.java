/*
 * Gives static access to three MathUtil operations by forwarding each call unchanged.
 */
package net;

public class MathBridge {
    public static int combine(int a, int b) {
        return MathUtil.combine(a, b);
    }

    public static void reset() {
        MathUtil.reset();
    }

    public static void apply(Range2 range) {
        MathUtil.apply(range);
    }
}
