/*
 * Static channel readers. The packet versions treat an IntPositionPacket's X, Y and Z as red,
 * green and blue, and the Color versions forward to java.awt.Color, whose channels run from 0 to
 * 255.
 */
package net;

public class ColorComponents
{
    public static int red(IntPositionPacket packet) { return packet.getX(); }

    public static int green(IntPositionPacket packet) { return packet.getY(); }

    public static int blue(IntPositionPacket packet) { return packet.getZ(); }

    public static int getRed(java.awt.Color colour) { return colour.getRed(); }

    public static int getGreen(java.awt.Color colour) { return colour.getGreen(); }

    public static int getBlue(java.awt.Color colour) { return colour.getBlue(); }

    public static int getAlpha(java.awt.Color colour) { return colour.getAlpha(); }
}
