package net;

/** A monster the barren biome lists (ChaseTargetGoal2 and HeldItemRenderer3 name it too). */
public abstract class EntityHolder extends MonsterEntity {
    public EntityHolder(World world) {
        super(world);
    }
}
