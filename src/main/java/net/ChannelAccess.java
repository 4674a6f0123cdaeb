/*
 * Static forwarders to a Channel2; each passes its arguments straight to the method of the same
 * name.
 */
package net;

public class ChannelAccess {
    public static void close(Channel2 channel, ChatComponent reason) {
        channel.close(reason);
    }

    public static boolean isLocal(Channel2 channel) {
        return channel.isLocal();
    }

    /**
     * With a threshold below 0, no packet is compressed.
     */
    public static void setCompressionThreshold(Channel2 channel, int threshold) {
        channel.setCompressionThreshold(threshold);
    }
}
