package net;

/** A monster the fortress spawn list (SpawnListBiome) names. */
public abstract class Skeleton extends MonsterEntity {
    public Skeleton(World world) {
        super(world);
    }
}
