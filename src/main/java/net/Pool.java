/*
 * Exposes FontSource's default StateProvider again as Pool.DEFAULT.
 */
package net;

public class Pool {
    public static final StateProvider DEFAULT = FontSource.DEFAULT;
}
