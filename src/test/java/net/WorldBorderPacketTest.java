package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The border packet (StateData): the server's border, sent and applied, sets the client's border as the action says. */
class WorldBorderPacketTest {
    private static WorldBorder sendAndApply(WorldBorder server, BorderAction action, WorldBorder client) throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new StateData(server, action).write(buffer);
        // the action's number goes first, as the first commit's border rewriter (TransformHandler) reads the fields after it
        assertEquals(action.name(), new String[] {"SET_SIZE", "LERP_SIZE", "SET_CENTER", "INITIALIZE", "SET_WARNING_TIME", "SET_WARNING_BLOCKS"}[buffer.getByte(0)]);
        StateData received = new StateData();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        WorldBorderFields.apply(received, client);
        return client;
    }

    /** The full form carries center, moving size (from the server's size now), world limit and both warnings. */
    @Test
    void initializeCopiesTheWholeBorder() throws Exception {
        WorldBorder server = new WorldBorder();
        server.setCenter(10.0D, -20.0D);
        server.lerpSize(100.0D, 50.0D, 1000000L);
        server.setMaxWorldSize(500);
        server.setWarningTime(7);
        server.setWarningBlocks(9);

        WorldBorder client = sendAndApply(server, BorderAction.INITIALIZE, new WorldBorder());
        assertEquals(10.0D, client.getCenterX());
        assertEquals(-20.0D, client.getCenterZ());
        assertEquals(50.0D, client.getTargetSize());
        assertEquals(100.0D, client.getSize(), 0.5D);
        assertEquals(BorderStatus.SHRINKING, client.getStatus());
        assertTrue(client.getTimeRemaining() > 990000L && client.getTimeRemaining() <= 1000000L);
        assertEquals(500, client.getMaxWorldSize());
        assertEquals(7, client.getWarningTime());
        assertEquals(9, client.getWarningBlocks());
    }

    /** A border standing still is sent with no time left and is set straight to its size. */
    @Test
    void initializeOfAStillBorderSetsItsSize() throws Exception {
        WorldBorder server = new WorldBorder();
        server.setSize(40.0D);
        WorldBorder client = sendAndApply(server, BorderAction.INITIALIZE, new WorldBorder());
        assertEquals(40.0D, client.getSize());
        assertEquals(BorderStatus.STATIONARY, client.getStatus());
    }

    /** Moving the center sends only the center: the client keeps its own size and warnings. */
    @Test
    void setCenterMovesOnlyTheCenter() throws Exception {
        WorldBorder server = new WorldBorder();
        server.setCenter(3.0D, 4.0D);
        server.setSize(80.0D);
        server.setWarningTime(11);
        WorldBorder client = new WorldBorder();
        client.setSize(30.0D);
        client.setWarningTime(2);

        sendAndApply(server, BorderAction.SET_CENTER, client);
        assertEquals(3.0D, client.getCenterX());
        assertEquals(4.0D, client.getCenterZ());
        assertEquals(30.0D, client.getSize());
        assertEquals(2, client.getWarningTime());
    }

    /** The size, moving size and warning actions each change their own value. */
    @Test
    void singleValueActionsChangeTheirValue() throws Exception {
        WorldBorder server = new WorldBorder();
        server.setSize(60.0D);
        server.setWarningTime(13);
        server.setWarningBlocks(17);
        WorldBorder client = new WorldBorder();
        client.setCenter(1.0D, 2.0D);

        sendAndApply(server, BorderAction.SET_SIZE, client);
        assertEquals(60.0D, client.getSize());
        sendAndApply(server, BorderAction.SET_WARNING_TIME, client);
        assertEquals(13, client.getWarningTime());
        sendAndApply(server, BorderAction.SET_WARNING_BLOCKS, client);
        assertEquals(17, client.getWarningBlocks());
        server.lerpSize(60.0D, 20.0D, 1000000L);
        sendAndApply(server, BorderAction.LERP_SIZE, client);
        assertEquals(20.0D, client.getTargetSize());
        assertEquals(60.0D, client.getSize(), 0.5D);
        assertEquals(BorderStatus.SHRINKING, client.getStatus());
        assertTrue(client.getTimeRemaining() > 0L);
        assertEquals(1.0D, client.getCenterX());
        assertEquals(2.0D, client.getCenterZ());
    }
}
