package net;

/**
 * When enabled, the buffer builder writes every recoloured vertex with this alpha.
 */
public class ColorOverride {
    public static boolean enabled;
    public static int value = 255;
}
