package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * The packets the server builds from a tracked entity (head turn: IdPacket; teleport:
 * PlayerPositionRotation; mob spawn: SpawnEntityPacket) go out under the entity's id, which the
 * client looks the entity up by, with the place and angles in fixed point.
 */
class EntityPacketTest {
    private static Entity4 entity() {
        Entity4 entity = new Entity4(null);
        entity.setEntityId(42);
        assertTrue(entity.getAirTicks() != 42);
        return entity;
    }

    /** The head turn carries the id and the yaw byte as given. */
    @Test
    void headTurnGoesOutUnderTheEntityId() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IdPacket(entity(), (byte) -64).write(buffer);
        assertEquals(42, buffer.getReadableCount());
        IdPacket received = new IdPacket();
        buffer.readerIndex(0);
        received.read(buffer);
        assertEquals(-64, EntityHeadLookFields.getYaw(received));
        assertEquals(0, buffer.readableBytes());
        // the client finds the turned entity under the id it read
        World2 world = TestWorlds.client(0);
        Entity4 turned = entity();
        world.onEntityAdded(turned);
        assertSame(turned, EntityHeadLookFields.getEntity(received, world));
    }

    /** The teleport carries the id, the position in 32nds (floored) and the angles in 256ths of a turn. */
    @Test
    void teleportGoesOutUnderTheEntityIdWithFixedPointPlace() throws Exception {
        Entity4 entity = entity();
        entity.posX = -1.51D;
        entity.posY = 64.03D;
        entity.posZ = 300.0D;
        entity.rotationYaw = 90.0F;
        entity.rotationPitch = -45.0F;
        entity.onGround = true;
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new PlayerPositionRotation(entity).write(buffer);
        PlayerPositionRotation received = new PlayerPositionRotation();
        received.read(buffer);
        assertEquals(42, EntityTeleportFields.getEntityId(received));
        assertEquals(-49, EntityTeleportFields.getX(received));
        assertEquals(2048, EntityTeleportFields.getY(received));
        assertEquals(9600, EntityTeleportFields.getZ(received));
        assertEquals(64, EntityTeleportFields.getYaw(received));
        assertEquals(-32, EntityTeleportFields.getPitch(received));
        assertTrue(EntityTeleportFields.isOnGround(received));
        assertEquals(0, buffer.readableBytes());
    }

    private static List<Object> values(List<Holder2> entries) {
        List<Object> out = new ArrayList<>();
        for (Holder2 entry : entries) {
            out.add(entry.getId() + "=" + entry.getValue());
        }
        return out;
    }

    /** The mob spawn: place in 32nds, angles in 256ths, speed cut at 3.9 in 8000ths, and the watched values. */
    @Test
    void mobArrivesWhereAndHowItWasSent() throws Exception {
        // a living mob, whose watched values hold a float (health) and an int beside the bytes, short and text
        Entity4 entity = new TestMob();
        entity.setEntityId(42);
        // a kind whose id is above 127 arrives as that id: the type byte is unsigned
        EntityRegistry.addMapping(entity.getClass(), "FarKind", 201);
        entity.posX = -1.51D;
        entity.posY = 64.0D;
        entity.posZ = 300.0D;
        entity.rotationYaw = 90.0F;
        entity.rotationPitch = -45.0F;
        entity.rotationYawHead = 45.0F;
        // each speed less than a block a tick past the cut
        entity.motionX = 4.5D;
        entity.motionY = -4.5D;
        entity.motionZ = -4.5D;
        // a watched value off its default, so the values sent are this mob's own
        entity.setSilent(true);

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        try {
            new SpawnEntityPacket(entity).write(buffer);
        } finally {
            EntityRegistry.reset();
        }
        SpawnEntityPacket received = new SpawnEntityPacket();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());

        assertEquals(42, SpawnMobFields.getEntityId(received));
        assertEquals(201, SpawnMobFields.getEntityType(received));
        assertEquals(-49, SpawnMobFields.getX(received));
        assertEquals(2048, SpawnMobFields.getY(received));
        assertEquals(9600, SpawnMobFields.getZ(received));
        assertEquals(64, SpawnMobFields.getYaw(received));
        assertEquals(-32, SpawnMobFields.getPitch(received));
        assertEquals(32, SpawnMobFields.getHeadPitch(received));
        assertEquals(31200, SpawnMobFields.getVelocityX(received));
        assertEquals(-31200, SpawnMobFields.getVelocityY(received));
        assertEquals(-31200, SpawnMobFields.getVelocityZ(received));
        assertEquals(values(DataWatcherUtil.getList(ItemUtil3.createDataManager(entity))), values(SpawnMobFields.getWatchedObjects(received)));

        // the other way on each axis is capped the same
        entity.motionX = -4.5D;
        entity.motionY = 4.0D;
        entity.motionZ = 4.5D;
        SpawnEntityPacket back = new SpawnEntityPacket(entity);
        assertEquals(-31200, SpawnMobFields.getVelocityX(back));
        assertEquals(31200, SpawnMobFields.getVelocityY(back));
        assertEquals(31200, SpawnMobFields.getVelocityZ(back));
        // and speeds under the cap pass as they are
        entity.motionX = 0.5D;
        entity.motionY = -0.25D;
        entity.motionZ = -0.5D;
        SpawnEntityPacket slow = new SpawnEntityPacket(entity);
        assertEquals(4000, SpawnMobFields.getVelocityX(slow));
        assertEquals(-2000, SpawnMobFields.getVelocityY(slow));
        assertEquals(-4000, SpawnMobFields.getVelocityZ(slow));
    }

    /**
     * A lightning bolt's spawn is read by the client (handleSpawnGlobalEntity) as the first commit's rewriter for it
     * (HealthSyncHandler, which tracks the id as lightning) passes it on: the id as a var-int, the type as a byte, then the
     * place in 32nds as three ints. Nothing in the program sends it.
     */
    @Test
    void lightningSpawnTravelsInTheRewritersOrder() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        DataKey.VAR_INT.write(buffer, 42);
        DataKey.BYTE.write(buffer, (byte) 1);
        DataKey.INT.write(buffer, -49);
        DataKey.INT.write(buffer, 2048);
        DataKey.INT.write(buffer, 9600);
        SpawnGlobalEntityPacket read = new SpawnGlobalEntityPacket();
        read.read(buffer);
        assertEquals("42 1 -49 2048 9600 0", SpawnGlobalEntityFields.getEntityId(read) + " " + SpawnGlobalEntityFields.getType(read) + " "
                + SpawnGlobalEntityFields.getX(read) + " " + SpawnGlobalEntityFields.getY(read) + " " + SpawnGlobalEntityFields.getZ(read) + " " + buffer.readableBytes());
    }
}
