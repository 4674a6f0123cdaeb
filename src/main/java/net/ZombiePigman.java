package net;

/** A monster the fortress spawn list (SpawnListBiome) names. */
public abstract class ZombiePigman extends MonsterEntity {
    public ZombiePigman(World world) {
        super(world);
    }
}
