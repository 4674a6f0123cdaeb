/*
 * Returns the byte data of a ByteArrayTag2 through its getData accessor.
 */
package net;

public class BytesHelper {
    public static byte[] toBytes(ByteArrayTag2 arrayTag) {
        return arrayTag.getData();
    }
}
