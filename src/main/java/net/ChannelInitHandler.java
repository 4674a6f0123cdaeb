package net;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

/**
 * Put into a new TCP channel's pipeline: it lays out the rest of it (length-prefixed frames, the
 * translation layer, the packet codec, the connection itself), gives the connection its owner's
 * listener and steps aside.
 */
class ChannelInitHandler extends ChannelHandlerAdapter {
    final NetworkChannelInitializer initializer;

    ChannelInitHandler(NetworkChannelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext context) {
        World4 connection = this.createConnection(context.channel());
        PipelineHelper.addHandlers(context.pipeline(), new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 0, 4, 0, 4), new LengthFieldPrepender(4), new LayerEncoder(connection), new PacketDecoder(connection), new PacketWireCodec(), this.initializer.session);
        this.initializer.session.setListener(this.initializer.owner.createListener(this.initializer.session));
        context.pipeline().remove(this);
    }

    /**
     * The connection as the translation layer sees it: the client's end of the channel, whose
     * packets pass the protocols of its pipeline, each set up for it. The handshake protocol keeps
     * the connection's state in step with the handshake; nothing in the repository picks the
     * protocols of a version path, so none is added.
     */
    private World4 createConnection(Channel channel) {
        World4 connection = new World4(channel, true);
        connection.getPipeline().add(HandshakeProtocol.instance);
        for (Registry4 protocol : connection.getPipeline()) {
            protocol.init(connection);
        }
        return connection;
    }
}
