package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One connection as the protocol layer sees it: its channel, the per-connection objects the
 * protocol handlers store (one per class), its protocol state and whether it is still active.
 */
public class World4 {
    private final Channel channel;
    private final boolean clientSide;
    private final Map<Class, SlotRef> storedObjects = new ConcurrentHashMap<>();
    private final long timestamp = System.currentTimeMillis();
    private PlayerRef2 connectionState;
    private volatile boolean active = true;
    private volatile boolean pendingDisconnect;
    private boolean compression;

    public World4(Channel channel, boolean clientSide) {
        this.channel = channel;
        this.clientSide = clientSide;
    }

    public SlotRef getHandler(Class type) {
        return this.storedObjects.get(type);
    }

    public boolean hasHandler(Class type) {
        return this.storedObjects.containsKey(type);
    }

    public void addHandler(SlotRef object) {
        this.storedObjects.put(object.getClass(), object);
    }

    public Map<Class, SlotRef> getStoredObjects() {
        return this.storedObjects;
    }

    public Channel getChannel() {
        return this.channel;
    }

    public PlayerRef2 getConnectionState() {
        return this.connectionState;
    }

    public void setConnectionState(PlayerRef2 state) {
        this.connectionState = state;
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
        return this.channel != null && this.channel.isOpen();
    }

    public boolean isClientSide() {
        return this.clientSide;
    }

    public boolean isPending() {
        return this.pendingDisconnect;
    }

    public void setPending(boolean pending) {
        this.pendingDisconnect = pending;
    }

    public boolean hasCompression() {
        return this.compression;
    }

    public void setCompression(boolean compression) {
        this.compression = compression;
    }

    /** Writes the bytes out on the channel; from another thread the write is handed to the channel's loop. */
    public void sendDirect(ByteBuf buf, boolean currentThread) {
        if (currentThread || this.channel.eventLoop().inEventLoop()) {
            this.channel.writeAndFlush(buf);
        } else {
            this.channel.eventLoop().execute(() -> this.channel.writeAndFlush(buf));
        }
    }

    /** Sends bytes towards the client side of the connection. */
    public void sendClientbound(ByteBuf buf, boolean currentThread) {
        if (this.clientSide) {
            this.channel.pipeline().fireChannelRead(buf);
        } else {
            this.sendDirect(buf, currentThread);
        }
    }

    /** Sends bytes towards the server side of the connection. */
    public void sendServerbound(ByteBuf buf, boolean currentThread) {
        if (this.clientSide) {
            this.sendDirect(buf, currentThread);
        } else {
            this.channel.pipeline().fireChannelRead(buf);
        }
    }

    public ChannelFuture sendWithFuture(ByteBuf buf) {
        return this.channel.writeAndFlush(buf);
    }

    public void scheduleSend(ByteBuf buf) {
        this.channel.eventLoop().submit(() -> this.channel.writeAndFlush(buf));
    }
}
