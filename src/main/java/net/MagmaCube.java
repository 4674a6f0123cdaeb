package net;

/** A monster the fortress spawn list (SpawnListBiome) names. */
public abstract class MagmaCube extends MonsterEntity {
    public MagmaCube(World world) {
        super(world);
    }
}
