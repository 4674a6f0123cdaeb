package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The particle manager the client makes turns a smoke request into smoke, which rises, and drops it when it has expired. */
class ParticleSmokeTest {
    @Test
    void smokeRequestMakesRisingSmoke() {
        Scene scene = new Scene(null, null);
        ParticleFactories.registerAll(scene);

        Particle particle = scene.createNode(ParticleType.SMOKE_NORMAL.ordinal(), 1.0D, 2.0D, 3.0D, 0.0D, 0.0D, 0.0D);
        // the scene keeps what it makes and ticks it with the rest each client tick
        scene.finish();

        assertInstanceOf(Spark.class, particle);
        assertTrue(particle.motionY > 0.0D);
        assertTrue(particle.posY > 2.0D);
        // straight up from where it was asked for
        assertEquals(1.0D, particle.posX);
        assertEquals(3.0D, particle.posZ);
        // the scene keeps it while it lives and drops it once it has expired
        assertEquals("1", scene.getName());
        for (int tick = 0; tick < 100; ++tick) {
            scene.finish();
        }
        assertEquals("0", scene.getName());
        // a kind no factory makes (a critical hit's) makes nothing
        assertNull(scene.createNode(ParticleType.CRIT.ordinal(), 1.0D, 2.0D, 3.0D, 0.0D, 0.0D, 0.0D));
        // a layer holds at most 4000: the oldest goes
        for (int i = 0; i <= 4000; ++i) {
            scene.createNode(ParticleType.SMOKE_NORMAL.ordinal(), 1.0D, 2.0D, 3.0D, 0.0D, 0.0D, 0.0D);
        }
        assertEquals("4000", scene.getName());
    }
}
