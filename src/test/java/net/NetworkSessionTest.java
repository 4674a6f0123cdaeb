package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.DefaultEventLoopGroup;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;
import java.lang.reflect.Proxy;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class NetworkSessionTest {
    /** A listener that records the keep-alive values and the reasons of the disconnects it is told of. */
    static PacketListener2 recorder(BlockingQueue<Object> seen) {
        return (PacketListener2) Proxy.newProxyInstance(PacketListener2.class.getClassLoader(), new Class<?>[] {PacketListener2.class}, (proxy, method, args) -> {
            if (method.getName().equals("handleKeepAlive")) {
                seen.add(((CounterPacket) args[0]).getValue());
            } else if (method.getName().equals("onDisconnect")) {
                seen.add(((ChatComponent) args[0]).getUnformattedText());
            }
            return null;
        });
    }

    /**
     * Client and integrated server over a local channel: a packet sent before the channel opens
     * waits with its listener, arrives once it opens and tells the listener; an answer comes back
     * the other way, and a closed connection tells the other side's listener once.
     */
    @Test
    void packetsCrossALocalChannelAndCloseIsToldOnce() throws Exception {
        DefaultEventLoopGroup group = new DefaultEventLoopGroup(2);
        try {
            BlockingQueue<Object> serverSeen = new LinkedBlockingQueue<>();
            BlockingQueue<Object> clientSeen = new LinkedBlockingQueue<>();
            NetworkSession server = new NetworkSession();
            server.setListener(recorder(serverSeen));
            NetworkSession client = new NetworkSession();
            client.setListener(recorder(clientSeen));
            LocalAddress address = new LocalAddress("network-session-test");
            new ServerBootstrap().group(group).channel(LocalServerChannel.class).childHandler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel channel) {
                    channel.pipeline().addLast(server);
                }
            }).bind(address).sync();

            CountDownLatch told = new CountDownLatch(1);
            GenericFutureListener<Future<? super Void>> listener = future -> told.countDown();
            client.sendPacket(new CounterPacket(7), listener);
            client.tick();
            assertTrue(serverSeen.isEmpty());
            new Bootstrap().group(group).channel(LocalChannel.class).handler(client).connect(address).sync();
            assertEquals(7, serverSeen.poll(5, TimeUnit.SECONDS));
            assertTrue(told.await(5, TimeUnit.SECONDS));
            assertTrue(client.isLocal());

            server.send(new CounterPacket(8));
            assertEquals(8, clientSeen.poll(5, TimeUnit.SECONDS));
            client.tick();
            assertTrue(clientSeen.isEmpty());

            client.close(new TextComponent("bye"));
            client.getChannel().closeFuture().sync();
            for (int i = 0; i < 50 && server.isOpen(); ++i) {
                Thread.sleep(20);
            }
            server.checkDisconnected();
            server.checkDisconnected();
            assertNotNull(serverSeen.poll());
            assertTrue(serverSeen.isEmpty());
            client.checkDisconnected();
            assertEquals("bye", clientSeen.poll());
        } finally {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        }
    }
}
