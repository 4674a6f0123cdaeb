/*
 * Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2. NaN gives 0.
 */
package net;

public class Rounding {
    public static int round(float value) { return Math.round(value); }
}
