package net;

/** A monster the fortress spawn list (SpawnListBiome) names. */
public abstract class Blaze extends MonsterEntity {
    public Blaze(World world) {
        super(world);
    }
}
