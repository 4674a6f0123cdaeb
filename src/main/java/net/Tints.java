/*
 * Holds one shared constant, base, set to FontSource's default provider.
 */
package net;

public class Tints {
    public static final StateProvider base = FontSource.DEFAULT;
}
