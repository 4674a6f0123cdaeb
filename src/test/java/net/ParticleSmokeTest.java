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

        Particle particle = scene.createNode(ParticleType.SMOKE_NORMAL.ordinal(), 1.0D, 2.0D, 3.0D, 0.1D, 0.0D, -0.1D);
        // the scene keeps what it makes and ticks it with the rest each client tick
        scene.finish();

        assertInstanceOf(Spark.class, particle);
        assertTrue(particle.motionY > 0.0D);
        assertTrue(particle.posY > 2.0D);
        // up, and sideways by the speed it was asked for
        assertEquals(1.1D, particle.posX);
        assertEquals(2.9D, particle.posZ);
        // one of the last smoke frames, on the first row of the particle sheet
        assertTrue(particle.particleTextureIndexX == 6 || particle.particleTextureIndexX == 7);
        assertEquals(0, particle.particleTextureIndexY);
        // three quarters of a particle's size, which is 1 to 2
        assertTrue(particle.particleScale >= 0.75F && particle.particleScale < 1.5F);

        // smoke lasts at least 8 ticks and at most 40; then the scene drops it (Scene.getName counts what is left)
        assertEquals("1", scene.getName());
        for (int tick = 1; tick <= 40; ++tick) {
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
