/*
 * Static pass-throughs to a ShortSerializer for reading and writing shorts on a Netty ByteBuf, in
 * both primitive and boxed form.
 */
package net;

import io.netty.buffer.ByteBuf;

public class ShortBufCodec {
    public static short readShort(ShortSerializer packageRemover, ByteBuf buf) {
        return packageRemover.readShort(buf);
    }

    public static void writeShort(ShortSerializer packageRemover, ByteBuf buf, short value) {
        packageRemover.writeShort(buf, value);
    }

    /**
     * The boxed forms use the serializer's read and write rather than readShort and writeShort.
     */
    public static Short readShortObject(ShortSerializer packageRemover, ByteBuf buf) {
        return packageRemover.read(buf);
    }

    public static void writeShortObject(ShortSerializer packageRemover, ByteBuf buf, Short value) {
        packageRemover.write(buf, value);
    }
}
