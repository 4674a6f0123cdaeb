package net;

/** A map decoration's bytes in the order the packet writes them: y, x, rotation, type. */
public class ByteAccessors {
    public static int firstByte(ByteVec4 vec) { return vec.getY(); }
    public static int secondByte(ByteVec4 vec) { return vec.getX(); }
    public static byte thirdByte(ByteVec4 vec) { return vec.getRotation(); }
    public static byte fourthByte(ByteVec4 vec) { return vec.getType(); }
}
