package net;

public class ColorComponents
{
    public static int red(IntPositionPacket packet) { return packet.getRed(); }

    public static int green(IntPositionPacket packet) { return packet.getGreen(); }

    public static int blue(IntPositionPacket packet) { return packet.getBlue(); }
}
