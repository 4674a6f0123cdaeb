package net;

/**
 * Helper class used to do math stuff in the module
 */
public class MathHelper2 {
    private static int[] cache;

    static {
        if (getCache() != null) setCache(new int[2]);
    }

    /**
     * Returns the absolute value of a double value.
     *
     * @see Math#abs(double)
     * @param a The double value
     * @return The absolute value of {@code a}
     */
    public static double absDouble(double a) {
        return Math.abs(a);
    }

    /**
     * Returns the absolute value of an int value.
     *
     * @see Math#abs(int)
     * @param a The int value
     * @return The absolute value of {@code a}
     */
    public static int absInt(int a) {
        return Math.abs(a);
    }

    public static double abs(double a) {
        return Math.abs(a);
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * Returns the greater of two double values.
     *
     * @see Math#max(double, double)
     * @param a The first double value
     * @param b The second double value
     * @return The greater value
     */
    public static double maxDouble(double a, double b) {
        return Math.max(a, b);
    }

    /**
     * Returns the trigonometric sine of an angle. Special cases:
     *
     * <ul>
     * <li>If the argument is {@linkplain Double#NaN} or an infinity, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the argument is zero, then the result is a zero with the same sign as
     * the argument.</li>
     * </ul>
     *
     * <p>A result must be within 1 ulp of the correctly rounded result.  Results
     * must be semi-monotonic.
     *
     * @see Math#sin(double)
     * @param a The angle in radians
     * @return The sine of the angle
     */
    public static double sin(double a) {
        return Math.sin(a);
    }

    /**
     * Returns the trigonometric cosine of an angle. Special cases:
     *
     * <ul>
     * <li>If the argument is {@linkplain Double#NaN} or an infinity, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the argument is zero, then the result is {@code 1.0}.</li>
     * </ul>
     *
     * <p>A result must be within 1 ulp of the correctly rounded result.  Results
     * must be semi-monotonic.
     *
     * @see Math#cos(double)
     * @param a The angle in radians
     * @return The cosine of the angle
     */
    public static double cos(double a) {
        return Math.cos(a);
    }

    /**
     * Returns the smaller of two int values.
     *
     * @see Math#min(int, int)
     * @param a The first int value
     * @param b The second int value
     * @return The smaller of two values
     */
    public static int minInt(int a, int b) {
        return Math.min(a, b);
    }

    /**
     * Returns the greater of two {@code int} values.
     *
     * @see Math#max(int, int)
     * @param a The first int value
     * @param b The second int value
     * @return The greater value
     */
    public static int maxInt(int a, int b) {
        return Math.max(a, b);
    }

    /**
     * Returns a {@code double} value with a positive sign, greater than or equal to {@code 0.0} and less than {@code 1.0}.
     *
     * @see Math#random()
     * @return A pseudorandomly {@code double} number
     */
    public static double random() {
        return Math.random();
    }

    /**
     * Returns the correctly rounded positive square root of a {@code double} value. Special cases:
     * <ul>
     * <li>If the argument is {@linkplain Double#NaN} or less than zero, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the argument is positive infinity, then the result is positive infinity.</li>
     * <li>If the argument is positive zero or negative zero, then the result is the same as the argument.</li>
     * </ul>
     *
     * <p>Otherwise, the result is the {@code double} value closest to the true mathematical square root of the argument
     * value.
     *
     * @see Math#sqrt(double)
     * @param a The number to get the square root
     * @return The correctly rounded square root of {@code a}
     */
    public static double sqrt(double a) {
        return Math.sqrt(a);
    }

    /**
     * Returns the smaller of two double values.
     *
     * @see Math#min(double, double)
     * @param a The first double value
     * @param b The second double value
     * @return The smaller value
     */
    public static double minDouble(double a, double b) {
        return Math.min(a, b);
    }

    /**
     * Returns the smaller of two float values.
     *
     * @see Math#min(float, float)
     * @param a The first float value
     * @param b The second float value
     * @return The smaller value
     */
    public static float minFloat(float a, float b) {
        return Math.min(a, b);
    }

    /**
     * Returns the greater of two {@code float} values.
     *
     * @see Math#max(float, float)
     * @param a The first float value
     * @param b The second float value
     * @return The greater value
     */
    public static float maxFloat(float a, float b) {
        return Math.max(a, b);
    }

    /**
     * Returns the largest (closest to positive infinity) value that is less than or equal to the argument and is equal to a mathematical integer.
     * Special cases:
     *
     * <ul>
     * <li>If the argument value is already equal to a mathematical integer, then the result is the same as the argument.</li>
     * <li>NaN gives 0; a value beyond the int range gives the nearest int bound.</li>
     * </ul>
     *
     * @see Math#floor(double)
     * @param a The source value
     * @return The largest int not above the argument
     */
    public static int floor(double a) {
        return (int) Math.floor(a);
    }

    /**
     * Returns the closest {@code long} to the argument, with ties rounding to positive infinity.
     *
     * <p>Special cases:
     *
     * <ul>
     * <li>If the argument is NaN, the result is 0.</li>
     * <li>If the argument is negative infinity or any value less than or equal to the value of {@code Long.MIN_VALUE}, the result is equal to the value of
     * {@code Long.MIN_VALUE}.</li>
     * <li>If the argument is positive infinity or any value greater than or equal to the value of {@code Long.MAX_VALUE}, the result is equal to the value
     * of {@code Long.MAX_VALUE}.</li>
     * </ul>
     *
     * @see Math#round(double)
     * @param a The {@code double} value to round
     * @return The value of the argument rounded to the nearest {@code long} value
     */
    public static long roundDouble(double a) {
        return Math.round(a);
    }

    /**
     * Returns the angle theta from the conversion of rectangular coordinates {@code (x, y)} to polar coordinates {@code (r, theta)}.
     *
     * <p>Special cases:</p>
     *
     * <ul>
     * <li>If either argument is NaN, then the result is NaN.</li>
     * <li>If the first argument is positive zero and the second argument is positive, or the first argument is positive and finite and the second argument
     * is positive infinity, then the result is positive zero.</li>
     * <li>If the first argument is negative zero and the second argument is positive, or the first argument is negative and finite and the second argument is
     * positive infinity, then the result is negative zero.</li>
     * <li>If the first argument is positive zero and the second argument is negative, or the first argument is positive and finite and the second argument is
     * negative infinity, then the result is the {@code double} value closest to pi.</li>
     * <li>If the first argument is negative zero and the second argument is negative, or the first argument is negative and finite and the second argument is
     * negative infinity, then the result is the {@code double} value closest to -pi.</li>
     * <li>If the first argument is positive and the second argument is positive zero or negative zero, or the first argument is positive infinity and the
     * second argument is finite, then the result is the {@code double} value closest to pi/2.</li>
     * <li>If the first argument is negative and the second argument is positive zero or negative zero, or the first argument is negative infinity and the
     * second argument is finite, then the result is the {@code double} value closest to -pi/2.</li>
     * <li>If both arguments are positive infinity, then the result is the {@code double} value closest to pi/4.</li>
     * <li>If the first argument is positive infinity and the second argument is negative infinity, then the result is the {@code double} value closest to
     * 3*pi/4.</li>
     * <li>If the first argument is negative infinity and the second argument is positive infinity, then the result is the {@code double} value closest to -pi/4.</li>
     * <li>If both arguments are negative infinity, then the result is the {@code double} value closest to -3*pi/4.</li>
     * </ul>
     *
     * <p>A result must be within 2 ulps of the correctly rounded result. Results must be semi-monotonic.
     *
     * @see Math#atan2(double, double)
     * @param y The ordinate coordinate
     * @param x The abscissa coordinate
     * @return The theta component of the point (r, theta) in polar coordinates that corresponds to the point (x, y) in Cartesian coordinates.
     */
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /**
     * Returns the arc sine of a value; the returned angle is in the range -pi/2 through pi/2. Special cases:
     *
     * <ul>
     * <li>If the argument is NaN or its absolute value is greater than 1, then the result is NaN.</li>
     * <li>If the argument is zero, then the result is a zero with the same sign as the argument.</li>
     * </ul>
     *
     * <p>A result must be within 1 ulp of the correctly rounded result.  Results must be semi-monotonic.
     *
     * @see Math#asin(double)
     * @param a The value whose arc sine is to be returned
     * @return The arc sine of the argument
     */
    public static double asin(double a) {
        return Math.asin(a);
    }

    /**
     * Returns the arc tangent of a value; the returned angle is in the range -pi/2 through pi/2. Special cases:
     *
     * <ul>
     * <li>If the argument is NaN, then the result is NaN.</li>
     * <li>If the argument is zero, then the result is a zero with the same sign as the argument.</li>
     * <li>If the argument is positive infinity, then the result is positive Pi/2 approx. 1.5707963267948966</li>
     * <li>If the argument is negative infinity, then the result is negative Pi/2 approx. -1.5707963267948966</li>
     * </ul>
     *
     * @see Math#atan(double)
     * @param a The value whose arc tangent is to be returned
     * @return The arc tangent of the argument
     */
    public static double atan(double a) {
        return Math.atan(a);
    }

    /**
     * Returns the smallest (closest to negative infinity) value that is greater than or equal to the argument and is equal to a mathematical integer.
     * Special cases:
     *
     * <ul>
     * <li>If the argument value is already equal to a mathematical integer, then the result is the same as the argument.</li>
     * <li>If the argument is {@link Double#NaN} or an infinity or positive zero or negative zero, then the result is the same as the argument.</li>
     * <li>If the argument value is less than zero but greater than -1.0, then the result is negative zero.</li>
     * </ul>
     *
     * @see Math#ceil(double)
     * @param a The source value
     * @return The smallest (closest to negative infinity) value that is greater than or equal to the argument and is equal to a mathematical integer
     */
    public static double ceil(double a) {
        return Math.ceil(a);
    }

    /**
     * Returns the closest {@code int} to the argument, with ties rounding to positive infinity.
     *
     * <p>Special cases:
     *
     * <ul>
     * <li>If the argument is {@link Float#NaN}, the result is {@code 0}.</li>
     * <li>If the argument is negative infinity or any value less than or equal to the value of {@code Integer.MIN_VALUE}, the result is equal to the value of
     * {@code Integer.MIN_VALUE}.</li>
     * <li>If the argument is positive infinity or any value greater than or equal to the value of {@code Integer.MAX_VALUE}, the result is equal to the value
     * of {@code Integer.MAX_VALUE}.</li>
     * </ul>
     *
     * @see Math#round(float)
     * @param a The {@code float} value to round
     * @return The value of the argument rounded to the nearest {@code int} value
     */
    public static int roundFloat(float a) {
        return Math.round(a);
    }

    /**
     * Converts an angle measured in degrees to an approximately equivalent angle measured in radians. The conversion from degrees to radians is generally
     * inexact.
     *
     * @see Math#toRadians(double)
     * @param angdeg An angle, in degrees
     * @return The measurement of the angle {@code angdeg} in radians
     */
    public static double toRadians(double angdeg) {
        return Math.toRadians(angdeg);
    }

    /**
     * Returns the natural logarithm (base e) of a {@code double} value. Special cases:
     *
     * <ul>
     * <li>If the argument is {@linkplain Double#NaN} or less than zero, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the argument is positive infinity, then the result is positive infinity.</li>
     * <li>If the argument is positive zero or negative zero, then the result is negative infinity.</li>
     * </ul>
     *
     * <p>The computed result must be within 1 ulp of the exact result.  Results must be semi-monotonic.
     *
     * @see Math#log(double)
     * @param a A value
     * @return The value ln(a), the natural logarithm of {@code a}
     */
    public static double log(double a) {
        return Math.log(a);
    }

    /**
     * Returns Euler's number {@code e} raised to the power of a {@code double} value. Special cases:
     *
     * <ul>
     * <li>If the argument is {@linkplain Double#NaN}, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the argument is positive infinity, then the result is positive infinity.</li>
     * <li>If the argument is negative infinity, then the result is positive zero.</li>
     * </ul>
     *
     * <p>The computed result must be within 1 ulp of the exact result.  Results must be semi-monotonic.
     *
     * @see Math#exp(double)
     * @param a A value
     * @return The value e^{@code a}, where e is the base of the natural logarithm
     */
    public static double exp(double a) {
        return Math.exp(a);
    }

    /**
     * Returns the value of the first argument raised to the power of the second argument. Special cases:
     *
     * <ul>
     * <li>If the second argument is positive or negative zero, then the result is 1.0.</li>
     * <li>If the second argument is 1.0, then the result is the same as the first argument.</li>
     * <li>If the second argument is {@linkplain Double#NaN}, then the result is {@linkplain Double#NaN}.</li>
     * <li>If the first argument is {@code NaN} and the second argument is nonzero, then the result is {@code NaN}.</li>
     *
     * <li>If the absolute value of the first argument is greater than 1 and the second argument is positive infinity, or the absolute value of the first
     * argument is less than 1 and the second argument is negative infinity, then the result is positive infinity.</li>
     *
     * <li>If the absolute value of the first argument is greater than 1 and the second argument is negative infinity, or the absolute value of the first
     * argument is less than 1 and the second argument is positive infinity, then the result is positive zero.</li>
     *
     * <li>If the absolute value of the first argument equals 1 and the second argument is infinite, then the result is {@linkplain Double#NaN}.</li>
     *
     * <li>If the first argument is positive zero and the second argument is greater than zero, or the first argument is positive infinity and the second
     * argument is less than zero, then the result is positive zero.</li>
     *
     * <li>If the first argument is positive zero and the second argument is less than zero, or the first argument is positive infinity and the second argument
     * is greater than zero, then the result is positive infinity.</li>
     *
     * <li>If the first argument is negative zero and the second argument is greater than zero but not a finite odd integer, or the first argument is negative
     * infinity and the second argument is less than zero but not a finite odd integer, then the result is positive zero.</li>
     *
     * <li>If the first argument is negative zero and the second argument is a positive finite odd integer, or the first argument is negative infinity and
     * the second argument is a negative finite odd integer, then the result is negative zero.</li>
     *
     * <li>If the first argument is negative zero and the second argument is less than zero but not a finite odd integer, or the first argument is negative
     * infinity and the second argument is greater than zero but not a finite odd integer, then the result is positive infinity.</li>
     *
     * <li>If the first argument is negative zero and the second argument is a negative finite odd integer, or the first argument is negative infinity and the
     * second argument is a positive finite odd integer, then the result is negative infinity.</li>
     *
     * <li>If the first argument is finite and less than zero then: If the second argument is a finite even integer, the result is equal to the result of
     * raising the absolute value of the first argument to the power of the second argument If the second argument is a finite odd integer, the result is
     * equal to the negative of the result of raising the absolute value of the first argument to the power of the second argument If the second argument is
     * finite and not an integer, then the result is {@linkplain Double#NaN}.</li>
     *
     * <li>If both arguments are integers, then the result is exactly equal to the mathematical result of raising the first argument to the power of the
     * second argument if that result can in fact be represented exactly as a {@code double} value.</li>
     * </ul>
     *
     * <p>(In the foregoing descriptions, a floating-point value is considered to be an integer if and only if it is finite and a fixed point of the method
     * {@link #ceil ceil} or, equivalently, a fixed point of the method {@link #floor floor}. A value is a fixed point of a one-argument method if and only
     * if the result of applying the method to the value is equal to the value.)</p>
     *
     * <p>The computed result must be within 1 ulp of the exact result.  Results must be semi-monotonic.</p>
     *
     * @see Math#pow(double, double)
     * @param a The base
     * @param b The exponent
     * @return The value {@code a}<sup>{@code b}</sup>
     */
    public static double pow(double a, double b) {
        return Math.pow(a, b);
    }

    /**
     * Returns the absolute value of a float value.
     *
     * @see Math#abs(float)
     * @param a The float value
     * @return The absolute value of {@code a}
     */
    public static float absFloat(float a) {
        return Math.abs(a);
    }

    /**
     * Returns the greater of two long values.
     *
     * @see Math#max(long, long)
     * @param a The first long value
     * @param b The second long value
     * @return The larger value
     */
    public static long maxLong(long a, long b) {
        return Math.max(a, b);
    }

    /**
     * Returns the largest (closest to negative infinity) int value that is less than or equal to the algebraic quotient. There is one special case, if the
     * dividend is the Integer.MIN_VALUE and the divisor is -1, then integer overflow occurs and the result is equal to the Integer.MIN_VALUE.
     *
     * <p>
     * Normal integer division operates under the round to zero rounding mode (truncation). This operation instead acts under the round toward negative
     * infinity (floor) rounding mode. The floor rounding mode gives different results than truncation when the exact result is negative.
     *
     * <p>
     * If the signs of the arguments are the same, the results of floorDiv and the / operator are the same. <br>
     * For example, {@code floorDiv(4, 3) == 1} and {@code (4 / 3) == 1}.
     *
     * <p>
     * If the signs of the arguments are different, the results differ from the / operator. <br>
     * For example, {@code floorDiv(-4, 3) == -2}, whereas {@code (-4 / 3) == -1}.
     *
     * @see Math#floorDiv(int, int)
     *
     * @param x the dividend
     * @param y the divisor
     * @return the largest (closest to negative infinity) {@code int} value that is less than or equal to the algebraic quotient.
     * @throws ArithmeticException if the divisor {@code y} is zero
     */
    public static int floorDiv(int x, int y) {
        return Math.floorDiv(x, y);
    }

    /**
     * Returns sqrt(x2 +y2) without intermediate overflow or underflow.
     *
     * <p>
     * Special cases:
     * <ul>
     * <li> If either argument is infinite, then the result is positive infinity.</li>
     *
     * <li> If either argument is NaN and neither argument is infinite, then the result is NaN.</li>
     * </ul>
     *
     * <p>
     * A result must be within 1 ulp of the correctly rounded result.
     *
     * @see Math#hypot(double, double)
     * @param x The abscissa of the point
     * @param y The ordinate of the point
     * @return The magnitude of the vector
     */
    public static double hypot(double x, double y) {
        return Math.hypot(x, y);
    }

    /**
     * Converts an angle measured in radians to an approximately equivalent angle measured in degrees. The conversion from radians to degrees is generally
     * inexact; users should not expect {@code cos(toRadians(90.0))} to exactly equal {@code 0.0}.
     *
     * @see Math#toDegrees(double)
     * @param angrad An angle, in radians
     * @return The measurement of the angle angrad in degrees
     */
    public static double toDegrees(double angrad) {
        return Math.toDegrees(angrad);
    }

    /**
     * Returns the signum function of the argument; zero if the argument is zero, 1.0 if the argument is greater than zero, -1.0 if the argument is less than
     * zero.
     *
     * <p>
     * Special Cases:
     * <ul>
     * <li> If the argument is NaN, then the result is NaN.</li>
     * <li> If the argument is positive zero or negative zero, then the result is the same as the argument.</li>
     * </ul>
     *
     * @see Math#signum(double)
     * @param d The value
     * @return The signum function of the argument
     */
    public static double signum(double d) {
        return Math.signum(d);
    }

    /**
     * Returns the value of the {@code long} argument; throwing an exception if the value overflows an {@code int}.
     *
     * @see Math#toIntExact(long)
     * @param value The long value
     * @return The argument as an int
     * @throws ArithmeticException if the {@code argument} overflows an int
     */
    public static int toIntExact(long value) {
        return Math.toIntExact(value);
    }

    /**
     * Returns the arc cosine of a value; the returned angle is in the range 0.0 through <i>pi</i>. Special case:
     * <ul>
     * <li>If the argument is NaN or its absolute value is greater than 1, then the result is NaN.</li>
     * </ul>
     *
     * <p>
     * A result must be within 1 ulp of the correctly rounded result. Results must be semi-monotonic.
     *
     * @see Math#acos(double)
     * @param a The value whose arc cosine is to be returned
     * @return The arc cosine of the argument
     */
    public static double acos(double a) {
        return Math.acos(a);
    }

    /**
     * Returns the absolute value of a long value.
     *
     * @see Math#abs(long)
     * @param a The long value
     * @return The absolute value of {@code a}
     */
    public static long absLong(long a) {
        return Math.abs(a);
    }

    /**
     * Set the cache value
     *
     * @param cache The new cache value
     */
    public static void setCache(int[] cache) {
        MathHelper2.cache = cache;
    }

    /**
     * Returns the cache value
     *
     * @return The cache value
     */
    public static int[] getCache() {
        return MathHelper2.cache;
    }

    public static int clamp(int value, int min, int max) { return MathHelper3.clamp(value, min, max); }

    public static float clamp(float value, float min, float max) { return MathHelper3.clamp(value, min, max); }

    public static int randomIntRange(java.util.Random random, int min, int max) { return MathHelper3.nextIntInRange(random, min, max); }

    public static double clamp(double value, double min, double max) { return MathHelper3.clamp(value, min, max); }

    public static double roundToStep(double value, double step) { return MathHelper3.roundToStep(value, step); }

    public static double absValue(double a) { return Math.abs(a); }

    public static float abs(float a) { return Math.abs(a); }

    public static double max(double a, double b) { return Math.max(a, b); }

    public static double min(double a, double b) { return Math.min(a, b); }
}
