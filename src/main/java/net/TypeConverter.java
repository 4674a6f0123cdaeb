package net;

public class TypeConverter {
    /** The facing a dispensing block's metadata holds. */
    public static Direction convert(int meta) { return FacingPoweredBlock.getFacingFromMeta(meta); }

    /** The point in front of a dispensing block that it dispenses from. */
    public static VectorLike convert(Positioned3D source) { return FacingPoweredBlock.getOffsetPosition(source); }
}
