/*
 * Static forwarders returning each field of a title packet: its action type, its message and its
 * three timing values.
 */
package net;

/** Reads a TitlePacket. */
public class TitleFields {
    public static TitleType getType(TitlePacket packet) {
        return packet.getType();
    }

    public static ChatComponent getMessage(TitlePacket packet) {
        return packet.getMessage();
    }

    /**
     * The timings come back exactly as the packet holds them, with no unit change.
     */
    public static int getFadeIn(TitlePacket packet) {
        return packet.getFadeIn();
    }

    public static int getStay(TitlePacket packet) {
        return packet.getStay();
    }

    public static int getFadeOut(TitlePacket packet) {
        return packet.getFadeOut();
    }
}
