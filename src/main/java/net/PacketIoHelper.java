/*
 * Static forwarders over DataBuffer for writing and reading ints and strings, plus clear.
 * readString/writeString and readUtf/writeUtf reach different DataBuffer methods. The class also
 * keeps an init flag set from its static block.
 */
package net;

public class PacketIoHelper
{
    private static int initFlag;
    
    public static void writeInt(final DataBuffer buffer, final int value) {
        buffer.writeInt(value);
    }
    
    public static String readString(final DataBuffer buffer) {
        return buffer.readString();
    }
    
    public static void writeString(final DataBuffer buffer, final String value) {
        buffer.writeString(value);
    }
    
    public static void clear(final DataBuffer buffer) {
        buffer.clear();
    }
    
    public static int readInt(final DataBuffer buffer) {
        return buffer.readInt();
    }
    
    public static String readUtf(final DataBuffer buffer) {
        return buffer.readUtf();
    }
    
    public static void writeUtf(final DataBuffer buffer, final String value) {
        buffer.writeUtf(value);
    }

    public static void setInitFlag(int initFlag) {
        PacketIoHelper.initFlag = initFlag;
    }

    public static int getInitFlag() {
        return initFlag;
    }

    static {
        // initFlag starts at 0, so checkInit returns 68 and the flag is not set to 47 here.
        if (checkInit() == 0) {
            setInitFlag(47);
        }
    }

    public static int checkInit() {
        // Returns 68 while initFlag is 0, and 0 for any other value.
        if (getInitFlag() == 0) {
            return 68;
        }
        return 0;
    }
}
