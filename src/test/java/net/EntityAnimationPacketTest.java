package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The animation packet (IntPairPacket, e.g. the hurt LivingCreature sends) reaches the client as the entity's id and the animation (handleAnimation). */
class EntityAnimationPacketTest {
    @Test
    void entityIdAndAnimationArrive() throws Exception {
        TestMob mob = new TestMob();
        mob.setEntityId(70000);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new IntPairPacket(mob, 1).write(buffer);
        IntPairPacket received = new IntPairPacket();
        received.read(buffer);
        assertEquals(0, buffer.readableBytes());
        assertEquals(70000, AnimationFields.getEntityId(received));
        assertEquals(1, AnimationFields.getType(received));
    }
}
