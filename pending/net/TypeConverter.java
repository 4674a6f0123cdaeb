package net;

public class TypeConverter {
    /** The facing a dispensing block's metadata holds. */
    public static Direction convert(int meta) { return FacingPoweredBlock.getFacingFromMeta(meta); }
}
