/*
 * Holds a width, a height and two boolean flags, all public and final and set once in the
 * constructor.
 */
package net;

public class SizedFlags {
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean solid;

    public SizedFlags(int width, int height, boolean enabled, boolean solid) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.solid = solid;
    }
}
