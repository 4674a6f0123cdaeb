package net;

import com.mojang.authlib.GameProfile;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;

import java.net.SocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server's network side: the connections it serves, ticked once every server tick and let go
 * when the server stops. The integrated server takes its player's connection on a local address.
 */
public class ServerConnection
{
    /** The threads the local addresses and their connections run on: made with the first address and kept. */
    private static LocalGroupSupplier localGroup;
    private final GameServer server;
    private final List<Tickable> connections = new CopyOnWriteArrayList<Tickable>();
    private final List<ChannelFuture> endpoints = new CopyOnWriteArrayList<ChannelFuture>();

    public ServerConnection(GameServer server)
    {
        this.server = server;
    }

    /**
     * Opens a local address in this process that the client's connection can be made to; each
     * connection made to it is the player whose game runs the server (the owner).
     */
    public SocketAddress addLocalEndpoint()
    {
        ServerBootstrap bootstrap = new ServerBootstrap();
        if (localGroup == null)
        {
            localGroup = new LocalGroupSupplier();
        }
        bootstrap.group(localGroup.get());
        bootstrap.channel(LocalServerChannel.class);
        bootstrap.childHandler(new ChannelInitializer<Channel>()
        {
            @Override
            protected void initChannel(Channel channel)
            {
                NetworkSession session = new NetworkSession();
                PipelineHelper.addHandlers(ChannelHelper2.pipeline(channel), session);
                ServerConnection.this.connections.add(session);
            }
        });
        ChannelFuture endpoint = bootstrap.localAddress(LocalAddress.ANY).bind().syncUninterruptibly();
        this.endpoints.add(endpoint);
        return endpoint.channel().localAddress();
    }

    /**
     * Ticks every connection: each handles what came in since the last tick. A new local
     * connection logs its owner in; a closed one is let go.
     */
    public void tick()
    {
        for (Tickable connection : this.connections)
        {
            if (connection instanceof NetworkSession)
            {
                NetworkSession session = (NetworkSession) connection;
                if (session.getListener() == null && session.isOpen() && session.isLocal())
                {
                    WorldGenContext world = this.server.getWorldByDimension(0);
                    ServerPlayer player = new ServerPlayer(this.server, world, new GameProfile((UUID) null, this.server.getServerIp()), new PlayerInteractionManager(world));
                    this.server.getServerStatus().initializeConnectionToPlayer(session, player);
                }
                if (session.getListener() != null && !session.isOpen())
                {
                    session.checkDisconnected();
                    this.connections.remove(session);
                    continue;
                }
            }
            TickHandler.tick(connection);
        }
    }

    /** Closes the addresses and lets go of every connection. */
    public void stop()
    {
        for (ChannelFuture endpoint : this.endpoints)
        {
            endpoint.channel().close().syncUninterruptibly();
        }
        this.endpoints.clear();
        this.connections.clear();
    }
}
