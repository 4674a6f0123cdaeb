/*
 * Non-instantiable holder of one shared constant built from Tints.base and 28.
 */
package net;

public final class DefaultPalette {
    public static final TextRenderer baseTint = BlockFactory2.create(Tints.base, 28);
    private DefaultPalette() {}
}
