/*
 * Passes auto-read and option settings on to a Netty ChannelConfig.
 */
package net;

import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelOption;

public class ChannelConfigHelper {
    public static ChannelConfig setAutoRead(ChannelConfig channelConfig, boolean bl) {
        return channelConfig.setAutoRead(bl);
    }

    /**
     * Netty reports through the boolean whether the option was applied.
     */
    public static boolean setOption(ChannelConfig channelConfig, ChannelOption channelOption, Object object) {
        return channelConfig.setOption(channelOption, object);
    }
}
