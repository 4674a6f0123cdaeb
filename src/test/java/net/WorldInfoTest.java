package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldInfoTest {
    /**
     * GameServer.setDifficulty sets the difficulty on each world's info and then reads the world's
     * difficulty to decide whether hostile mobs spawn: the world must answer the one just set.
     */
    @Test
    void difficultySetOnWorldInfoIsTheWorldsDifficulty() {
        WorldBorder2 info = new WorldBorder2(new LoginSession(1L, null, false, false, null), "sample");
        World world = new World(null, info, null, new Profiler(), false) {
            @Override
            protected TileAccessor createChunkProvider() {
                return null;
            }
        };
        HsDelegates.setDifficulty(WorldSettingsAccess.getInfo(world), Difficulty.PEACEFUL);
        assertEquals(Difficulty.PEACEFUL, world.getDifficulty());
        HsDelegates.setDifficulty(WorldSettingsAccess.getInfo(world), Difficulty.HARD);
        assertEquals(Difficulty.HARD, world.getDifficulty());
    }

    /**
     * The client's change-game-state handler starts rain by setting raining on the world info and
     * the world's rain strength to 0, and ends it the other way round: the world's weather tick
     * must bring the rain the info tells of, and keep the thunder strength it sets.
     */
    @Test
    void worldRainsWhileItsInfoSaysRaining() {
        World2 world = TestWorlds.client(0);
        // at dusk (13000) the sky is darkened to 6 of 11; rain keeps 1 - 5/16 of the light left and
        // thunder 1 - 5/16 of that again: 6 -> 8, 8 -> 9
        WorldBridge.setWorldTime(world, 12999L);
        WorldInfoAccess.setRaining(WorldBridge.getWorldInfo(world), true);
        WorldBridge.setRainStrength(world, 0.0F);
        world.tickWorld();
        assertEquals(13000L, world.getWorldTime());
        // the total time, by which scheduled block ticks come due, counts on from 0 too
        assertEquals(1L, world.getTotalTime());
        assertEquals(1.0F, WorldBridge.getRainStrength(world, 1.0F));
        assertTrue(world.isRaining());
        assertEquals(8, world.skylightSubtracted);

        // thunder comes as the strength of game state 8, which the client's weather tick keeps
        WorldBridge.setThunderStrength(world, 1.0F);
        world.tickWorld();
        assertTrue(world.isThundering());
        assertEquals(9, world.skylightSubtracted);

        WorldInfoAccess.setRaining(WorldBridge.getWorldInfo(world), false);
        WorldBridge.setRainStrength(world, 1.0F);
        world.tickWorld();
        assertFalse(world.isRaining());
        // the rain fades out over that tick from the strength the handler set
        assertEquals(0.5F, WorldBridge.getRainStrength(world, 0.5F));
        assertFalse(world.isThundering());
        assertEquals(6, world.skylightSubtracted);
    }

    /** The nether (dimension -1, as a join packet names it) has no sky, so no weather: its info saying raining brings no rain. */
    @Test
    void theNetherDoesNotRainWhenItsInfoSaysRaining() {
        World2 world = TestWorlds.client(-1);
        WorldInfoAccess.setRaining(WorldBridge.getWorldInfo(world), true);
        world.tickWorld();
        assertFalse(world.isRaining());
        // the world is the nether's, whose sky the minimap reads by the world's dimension
        assertFalse(DimensionType.hasSky(world.dimension));
    }
}
