package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.Proxy;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A particle the client's world spawns is made by the running client's particle manager. */
class ClientParticleHandOffTest {
    @Test
    void worldParticleGoesToClientParticleManager(@TempDir Path dir) {
        GameClient client = new GameClient(dir.toFile(), 800, 600, Proxy.NO_PROXY, false, "test");
        client.effectRenderer = new Scene(null, null);
        ParticleFactories.registerAll(client.effectRenderer);
        World2 world = TestWorlds.client(0);
        client.effectRenderer.attach(world);

        world.spawnParticle(ParticleType.HEART, 1.0D, 2.0D, 3.0D, 0.0D, 0.0D, 0.0D);

        assertEquals("1", client.effectRenderer.getName());
    }
}
