package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** What happens to an entity reaches the clients that see it: who rides or leads whom, and an effect that ends. */
class EntityLinkAndEffectPacketTest {
    /** A ride (IndexPair kind 0, ServerPlayer.mountEntity) names rider and mount; a lead let go (kind 1) names no holder, -1, so the client drops it (handleAttachEntity). */
    @Test
    void aRideNamesItsMountAndALeadLetGoNamesNoHolder() throws Exception {
        Entity4 rider = new Entity4(null);
        Entity4 mount = new Entity4(null);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IndexPair(0, rider, mount).write(buffer);
        new IndexPair(1, mount, null).write(buffer);
        IndexPair ride = new IndexPair();
        ride.read(buffer);
        IndexPair letGo = new IndexPair();
        letGo.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(rider.getEntityId(), AttachEntityFields.getEntityId(ride));
        assertEquals(mount.getEntityId(), AttachEntityFields.getVehicleId(ride));
        assertEquals(0, AttachEntityFields.getLeash(ride));
        assertEquals(mount.getEntityId(), AttachEntityFields.getEntityId(letGo));
        assertEquals(-1, AttachEntityFields.getVehicleId(letGo));
        assertEquals(1, AttachEntityFields.getLeash(letGo));
    }

    /** An effect that ends (IntPairPacket2, ServerPlayer.onPotionRemoved) names the entity, an id past one var-int byte, and the effect's id (handleRemoveEntityEffect). */
    @Test
    void anEndedEffectNamesTheEntityAndTheEffect() throws Exception {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IntPairPacket2(70000, new EnchantmentInstance(14, 600, 2)).write(buffer);
        IntPairPacket2 received = new IntPairPacket2();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(70000, PairAccessors2.getFirst(received));
        assertEquals(14, PairAccessors2.getSecond(received));
    }
}
