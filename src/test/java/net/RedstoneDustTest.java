package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The particle manager the client makes reads a redstone request's speeds as the dust's colour, as the wire and the torch pass it. */
class RedstoneDustTest {
    @Test
    void redstoneRequestMakesTintedDustThatStaysPut() {
        Scene scene = new Scene(null, null);
        ParticleFactories.registerAll(scene);

        // a wire at full power asks for red 1.0, green 0.2, blue 0
        Particle wire = scene.createNode(ParticleType.REDSTONE.ordinal(), 1.0D, 2.0D, 3.0D, 1.0D, 0.2D, 0.0D);
        // a torch asks with no colour at all: red 0 is taken as full red
        Particle torch = scene.createNode(ParticleType.REDSTONE.ordinal(), 1.0D, 2.0D, 3.0D, 0.0D, 0.0D, 0.0D);
        scene.finish();

        assertInstanceOf(ParticleSpark.class, wire);
        assertTrue(wire.particleRed > wire.particleGreen && wire.particleGreen > 0.0F);
        assertEquals(0.0F, wire.particleBlue);
        assertTrue(torch.particleRed > 0.4F);
        assertEquals(0.0F, torch.particleGreen);
        // the colour is not a speed: the dust stays where it was made
        assertEquals(1.0D, wire.posX);
        assertEquals(2.0D, wire.posY);
        assertEquals(3.0D, wire.posZ);
    }
}
