package net;

import org.lwjgl.opengl.GL11;

/**
 * Graphics options of the renderer: the extended vertex format, the extra texture layers
 * (normal and specular maps) with their filters, and a few drawing switches. All start off.
 */
public class ConfigFlags {
    public static boolean normalMapEnabled;
    public static boolean specularMapEnabled;
    public static boolean multiTextureEnabled;
    public static int atlasWidth;
    public static int atlasHeight;
    /** Minifying filters, chosen by index. */
    public static int[] minFilters = {GL11.GL_NEAREST, GL11.GL_NEAREST_MIPMAP_NEAREST, GL11.GL_NEAREST_MIPMAP_LINEAR};
    /** Magnifying filters, chosen by index. */
    public static int[] magFilters = {GL11.GL_NEAREST, GL11.GL_LINEAR};
    public static int baseMinFilter;
    public static int baseMagFilter;
    public static int normalMinFilter;
    public static int normalMagFilter;
    public static int specularMinFilter;
    public static int specularMagFilter;
    private static boolean extendedFormat;
    private static boolean fancyEnabled;
    private static boolean debugBuffers;
    private static boolean dynamicColor;
    private static boolean vboActive;
    private static boolean mipmaps;
    /** Read by GenericArrayCodec and IntegerCodec, whose working paths run while it is set. */
    private static String flag = "";

    public static boolean isExtendedFormat() { return extendedFormat; }
    public static boolean isFancyEnabled() { return fancyEnabled; }
    public static boolean isDebugBuffers() { return debugBuffers; }
    public static boolean isDynamicColor() { return dynamicColor; }
    public static boolean isVboActive() { return vboActive; }
    public static boolean mipmapsEnabled() { return mipmaps; }
    public static String getFlag() { return flag; }
}
