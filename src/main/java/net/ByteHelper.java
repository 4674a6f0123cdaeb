package net;

/**
 * Byte access helper.
 */
public class ByteHelper {

    /**
     * Wraps {@code ByteTag2.asByte}.
     *
     * @param tag tag to read.
     * @return byte value of the tag.
     */
    public static byte readByte(ByteTag2 tag) {return tag.asByte();}

}
