/*
 * Netty initializer that configures each new channel and installs a ChannelInitHandler holding a
 * reference back to this object, so the handler can reach the owner, server and session.
 */
package net;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;

class NetworkChannelInitializer extends ChannelInitializer<Channel> {
    final NetworkServer server;
    final NetworkOwner owner;
    final NetworkSession session;

    NetworkChannelInitializer(NetworkOwner networkOwner, NetworkServer networkServer, NetworkSession networkSession) {
        this.owner = networkOwner;
        this.server = networkServer;
        this.session = networkSession;
    }

    @Override
    protected void initChannel(Channel channel) throws Exception {
        // TCP_NODELAY turns off Nagle batching. A transport that rejects the option throws
        // ChannelException, which is swallowed so the handler is still added.
        try {
            ChannelConfigHelper.setOption(ChannelHelper2.config(channel), ChannelOption.TCP_NODELAY, Boolean.TRUE);
        } catch (ChannelException channelException) {
            // ignored
        }
        PipelineHelper.addHandlers(ChannelHelper2.pipeline(channel), new ChannelHandler[]{new ChannelInitHandler(this)});
    }
}
