package net;

/** The creatures a biome spawns, by kind. */
public class EntitySpawnList {
    private final Biome2 biome;

    public EntitySpawnList(Biome2 biome) {
        this.biome = biome;
    }
}
