package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WorldDifficultyTest {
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
}
