package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.function.Function;

/**
 * One connection as the protocol layer sees it: its channel, the per-connection objects the
 * protocol handlers store (one per class), its protocol state and whether it is still active.
 */
public class World4 extends Context2 {
    private final boolean clientSide;
    private final long timestamp = System.currentTimeMillis();
    private volatile boolean active = true;
    private volatile boolean pendingDisconnect;
    private boolean compression;

    public World4(Channel channel, boolean clientSide) {
        super(channel);
        this.clientSide = clientSide;
    }

    public SlotRef getHandler(Class type) {
        return (SlotRef) this.get(type);
    }

    public boolean hasHandler(Class type) {
        return this.has(type);
    }

    public void addHandler(SlotRef object) {
        this.put(object);
    }

    public Registry4.State getConnectionState() {
        return this.getState();
    }

    public void setConnectionState(Registry4.State state) {
        this.setState(state);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setRunning(boolean active) {
        this.active = active;
    }

    public boolean isOpen() {
        return this.getChannel() != null && this.getChannel().isOpen();
    }

    public boolean isClientSide() {
        return this.clientSide;
    }

    public boolean isPending() {
        return this.pendingDisconnect;
    }

    public boolean hasCompression() {
        return this.compression;
    }

    /** Runs an outgoing packet through the connection's protocols; cancel makes the exception of a cancelled packet. */
    public void transformOutgoing(ByteBuf buf, Function cancel) throws Exception {
        NetworkManagerUtils.encode(this, buf, cancel);
    }

    /** Runs an incoming packet through the connection's protocols. */
    public void transformIncoming(ByteBuf buf, Function cancel) throws Exception {
        NetworkManagerUtils.decode(this, buf, cancel);
    }

    /** Writes the bytes out on the channel; from another thread the write is handed to the channel's loop. */
    public void sendDirect(ByteBuf buf, boolean currentThread) {
        if (currentThread || this.getChannel().eventLoop().inEventLoop()) {
            this.getChannel().writeAndFlush(buf);
        } else {
            this.getChannel().eventLoop().execute(() -> this.getChannel().writeAndFlush(buf));
        }
    }

    /** Sends bytes towards the client side of the connection. */
    public void sendClientbound(ByteBuf buf, boolean currentThread) {
        if (this.clientSide) {
            this.getChannel().pipeline().fireChannelRead(buf);
        } else {
            this.sendDirect(buf, currentThread);
        }
    }

    /** Sends bytes towards the server side of the connection. */
    public void sendServerbound(ByteBuf buf, boolean currentThread) {
        if (this.clientSide) {
            this.sendDirect(buf, currentThread);
        } else {
            this.getChannel().pipeline().fireChannelRead(buf);
        }
    }

    public ChannelFuture sendWithFuture(ByteBuf buf) {
        return this.getChannel().writeAndFlush(buf);
    }

    public void scheduleSend(ByteBuf buf) {
        this.getChannel().eventLoop().submit(() -> this.getChannel().writeAndFlush(buf));
    }
}
