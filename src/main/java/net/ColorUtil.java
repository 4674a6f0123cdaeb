/*
 * Builds packed colour ints from java.awt.Color objects or channel values, blends and brightens
 * colours, and sets a GL scissor rectangle. Most builders funnel into fromRgba, which clamps each
 * channel to 0..255 and packs it as ARGB with alpha in the top byte. pack instead orders the bytes
 * by the native byte order and does not clamp. All members are static, and the constructor throws.
 */
package net;

import java.awt.Color;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class ColorUtil {

    public static int toArgb(@NonNull Color colour) {
        return fromRgba(
                ColorComponents.getRed(colour),
                ColorComponents.getGreen(colour),
                ColorComponents.getBlue(colour),
                ColorComponents.getAlpha(colour));
    }

    public static int fromGray(int red) {
        return fromRgba(red, red, red, 255);
    }

    public static int fromGrayAlpha(int red, int alpha) {
        return fromRgba(red, red, red, alpha);
    }

    public static int fromRgb(int red, int green, int blue) {
        return fromRgba(red, green, blue, 255);
    }

    /**
     * Example: fromRgba(300, 128, -5, 255) clamps the channels to 255, 128, 0, 255 and returns
     * 0xFFFF8000.
     */
    public static int fromRgba(int red, int green, int blue, int alpha) {
        int clampedAlpha = alpha;
        clampedAlpha = MathHelper3.clamp(clampedAlpha, 0, 255);
        // Alpha ends up in bits 24 to 31, so any alpha of 128 or more gives a negative int.
        clampedAlpha <<= 24;

        int clampedRed = red;
        clampedRed = MathHelper3.clamp(clampedRed, 0, 255);
        clampedRed <<= 16;

        int clampedGreen = green;

        clampedGreen = MathHelper3.clamp(clampedGreen, 0, 255);
        clampedGreen <<= 8;

        int clampedBlue = blue;
        clampedBlue = MathHelper3.clamp(clampedBlue, 0, 255);

        // After clamping, each channel occupies its own byte, so OR joins them without carries.
        return clampedAlpha |
                clampedRed |
                clampedGreen |
                clampedBlue;
    }

    /**
     * Red, green and blue are each scaled, truncated toward zero and clamped, so a large factor
     * saturates at 255 and a negative one gives 0. Alpha is kept as it is. Example: red 200 with
     * factor 1.5 gives 300, which is clamped to 255.
     */
    public static Color multiplyBrightness(Color colour, double factor) {
        return new Color(
                MathHelper3.clamp((int) (ColorComponents.getRed(colour) * factor), 0, 255),
                MathHelper3.clamp((int) (ColorComponents.getGreen(colour) * factor), 0, 255),
                MathHelper3.clamp((int) (ColorComponents.getBlue(colour) * factor), 0, 255),
                ColorComponents.getAlpha(colour));
    }

    public static int getRed(Color colour) {
        return colour.getRed();
    }

    public static int getGreen(Color colour) {
        return colour.getGreen();
    }

    public static int getBlue(Color colour) {
        return colour.getBlue();
    }

    public static int getAlpha(Color colour) {
        return colour.getAlpha();
    }

    public static int getRgb(Color colour) {
        return colour.getRGB();
    }

    public static Color darken(Color colour) {
        return colour.darker();
    }

    /** The colour between first and second at factor (0 gives first, 1 second) as an ARGB int. */
    public static int blend(Color first, Color second, float factor) {
        // Channels are interpolated linearly and truncated. A factor outside 0..1 extrapolates,
        // and fromRgba then clamps the result. Example: red going from 100 to 200 at factor 0.25
        // gives 125.
        return fromRgba(
                (int) (first.getRed() + (second.getRed() - first.getRed()) * factor),
                (int) (first.getGreen() + (second.getGreen() - first.getGreen()) * factor),
                (int) (first.getBlue() + (second.getBlue() - first.getBlue()) * factor),
                (int) (first.getAlpha() + (second.getAlpha() - first.getAlpha()) * factor));
    }

    /** A colour in the byte order of the vertex buffer: ABGR on little-endian machines, RGBA otherwise. */
    public static int pack(int red, int green, int blue, int alpha) {
        // Channels must already lie in 0..255, because they are shifted without masking or
        // clamping. Example on a little-endian machine: pack(1, 2, 3, 4) gives 0x04030201.
        return java.nio.ByteOrder.nativeOrder() == java.nio.ByteOrder.LITTLE_ENDIAN
                ? alpha << 24 | blue << 16 | green << 8 | red
                : red << 24 | green << 16 | blue << 8 | alpha;
    }

    /** Lets drawing through only inside the rectangle x1,y1 to x2,y2 given in scaled screen units. */
    public static void scissor(int x1, int y1, int x2, int y2) {
        // glScissor takes window pixels with the origin at the bottom-left. So the rectangle is
        // multiplied by the display scale and y is flipped against the window height. Example:
        // with scale 2, window height 480 and y2 100, the bottom edge is 480 - 200 = 280. x2 must
        // not be below x1, nor y2 below y1, or the size passed to glScissor is negative.
        GameClient client = GameAccessor2.getInstance();
        int scale = new ScaledDisplay(client).getScale();
        org.lwjgl.opengl.GL11.glScissor(x1 * scale, client.windowHeight - y2 * scale, (x2 - x1) * scale, (y2 - y1) * scale);
    }

    private static final String errorMessage;

    // Decodes the constructor's message.
    static {
        char[] chars = ""
                .toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 13;
                    break;
                case 4:
                    key = 13;
                    break;
                case 5:
                    key = 95;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (59 ^ key));
            index++;
        } while (index < chars.length);
        errorMessage = new String(chars).intern();
    }

    /**
     * The constructor always throws, so no instance can be made, not even through reflection.
     */
    private ColorUtil() {
        throw new UnsupportedOperationException(errorMessage);
    }

}
