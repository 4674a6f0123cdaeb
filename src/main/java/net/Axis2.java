/*
 * Enumeration of three axes, with a private array caching all three constants.
 */
package net;

public enum Axis2 {
    X,
    Y,
    Z;

    private static final Axis2[] ALL = {X, Y, Z};
}
