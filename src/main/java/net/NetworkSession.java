package net;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.SocketAddress;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One end of a game connection over a netty channel: the last handler of the channel's pipeline.
 * Packets that arrive go to the listener at once (the listeners hand them to their own thread);
 * packets sent before the channel is open wait until it is. Over a local channel (the integrated
 * server) the packet objects themselves travel; over TCP the pipeline encodes them.
 */
public class NetworkSession extends SimpleChannelInboundHandler<BufferSerializer> implements Channel2, Tickable {
    private static final Logger LOGGER = LogManager.getLogger();
    /** The threads the client's connections run on: made with the first connection and kept for the next. */
    private static LocalGroupHolder localGroup;
    private static NioGroupSupplier tcpGroup;
    private final Queue<ListenerHolder> pendingSends = new ConcurrentLinkedQueue<>();
    private volatile Channel channel;
    private Packet2 listener;
    private ChatComponent closeReason;
    private boolean disconnectHandled;

    /**
     * Opens a connection to the integrated server's local address. The owner gives the connection
     * its listener before it connects: the server sends the join as soon as it sees the connection,
     * and a packet that finds no listener is dropped.
     */
    public static NetworkSession connectLocal(SocketAddress address, NetworkOwner owner) {
        final NetworkSession session = new NetworkSession();
        session.setListener(owner.createListener(session));
        Bootstrap bootstrap = new Bootstrap();
        if (localGroup == null) {
            localGroup = new LocalGroupHolder();
        }
        BootstrapHelper.group(bootstrap, localGroup.get());
        BootstrapHelper.channel(bootstrap, LocalChannel.class);
        BootstrapHelper.handler(bootstrap, new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel channel) {
                PipelineHelper.addHandlers(ChannelHelper2.pipeline(channel), session);
            }
        });
        BootstrapHelper.connectSocket(bootstrap, address).syncUninterruptibly();
        return session;
    }

    /** Opens a TCP connection to a server; the owner gives the connection its first listener. */
    public static NetworkSession connectTcp(NetworkServer server, NetworkOwner owner) {
        NetworkSession session = new NetworkSession();
        Bootstrap bootstrap = new Bootstrap();
        if (tcpGroup == null) {
            tcpGroup = new NioGroupSupplier();
        }
        BootstrapHelper.group(bootstrap, tcpGroup.get());
        BootstrapHelper.channel(bootstrap, NioSocketChannel.class);
        BootstrapHelper.handler(bootstrap, new NetworkChannelInitializer(owner, server, session));
        BootstrapHelper.connectHost(bootstrap, server.getHost(), server.getPort()).syncUninterruptibly();
        return session;
    }

    @Override
    public void channelActive(ChannelHandlerContext context) throws Exception {
        super.channelActive(context);
        this.channel = context.channel();
        this.sendPending();
    }

    @Override
    public void channelInactive(ChannelHandlerContext context) {
        this.close(new TextComponent("Connection closed"));
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext context, Throwable cause) {
        LOGGER.debug("Connection failed", cause);
        this.close(new TextComponent("Connection failed: " + cause));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext context, BufferSerializer packet) {
        if (this.isOpen() && this.listener != null) {
            if (this.listener instanceof ClientPlayHandler) {
                EventBus.post(new PacketEvent(PacketDirection.INCOMING, packet));
            }
            try {
                packet.handleMessage(this.listener);
            } catch (AbortSignal handedOver) {
                // the listener queued the packet for its own thread
            }
        }
    }

    /** The channel this connection works on, once it is open. */
    public Channel getChannel() {
        return this.channel;
    }

    @Override
    public void send(BufferSerializer packet) {
        this.sendPacket(packet, new GenericFutureListener[0]);
    }

    @Override
    public void sendDirect(BufferSerializer packet) {
        if (this.isOpen()) {
            this.sendPending();
            this.write(packet);
        } else {
            this.pendingSends.add(new ListenerHolder(packet));
        }
    }

    @Override
    @SafeVarargs
    public final void sendPacket(BufferSerializer packet, GenericFutureListener<? extends Future<? super Void>>... listeners) {
        Runnable write = () -> {
            if (this.channel.isOpen()) {
                this.write(packet, listeners);
            }
        };
        if (this.isOpen()) {
            this.sendPending();
            if (this.channel.eventLoop().inEventLoop()) {
                write.run();
            } else {
                this.channel.eventLoop().execute(write);
            }
        } else {
            this.pendingSends.add(new ListenerHolder(packet, listeners));
        }
    }

    /** Sends what was sent before the channel was open, in order. */
    private void sendPending() {
        if (this.channel != null && this.channel.isOpen()) {
            ListenerHolder pending;
            while ((pending = this.pendingSends.poll()) != null) {
                this.write(ListenerHolder.getChannel(pending), ListenerHolder.getListeners(pending));
            }
        }
    }

    /** Writes the packet now; its listeners are told when it is out, and a failure goes to the pipeline as an exception. */
    @SafeVarargs
    private void write(BufferSerializer packet, GenericFutureListener<? extends Future<? super Void>>... listeners) {
        this.channel.writeAndFlush(packet).addListeners(listeners).addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
    }

    @Override
    public void setListener(Packet2 listener) {
        this.listener = listener;
    }

    public Packet2 getListener() {
        return this.listener;
    }

    @Override
    public void disableAutoRead() {
        ChannelConfigHelper.setAutoRead(this.channel.config(), false);
    }

    @Override
    public void checkDisconnected() {
        if (this.channel != null && !this.channel.isOpen() && !this.disconnectHandled) {
            this.disconnectHandled = true;
            if (this.listener != null) {
                this.listener.onDisconnect(this.closeReason != null ? this.closeReason : new TextComponent("Disconnected"));
            }
        }
    }

    @Override
    public void close(ChatComponent reason) {
        if (this.channel != null && this.channel.isOpen()) {
            this.closeReason = reason;
            this.channel.close();
        } else if (this.closeReason == null) {
            this.closeReason = reason;
        }
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return this.channel == null ? null : this.channel.remoteAddress();
    }

    @Override
    public boolean isLocal() {
        return this.channel instanceof LocalChannel;
    }

    /** The pipeline built here compresses nothing, so there is nothing to switch on. */
    @Override
    public void setCompressionThreshold(int threshold) {
    }

    @Override
    public boolean isOpen() {
        return this.channel != null && this.channel.isOpen();
    }

    @Override
    public void flush() {
        this.sendPending();
        if (this.channel != null) {
            this.channel.flush();
        }
    }

    /** Once a tick: sends what waits, ticks a listener that ticks, and reports a closed connection. */
    @Override
    public void tick() {
        this.flush();
        if (this.listener instanceof Tickable) {
            TickHandler.tick((Tickable) this.listener);
        }
        this.checkDisconnected();
    }
}
