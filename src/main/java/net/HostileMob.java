package net;

/**
 * A monster, under the name some mobs write; all its state and behaviour come from MonsterEntity.
 */
public abstract class HostileMob extends MonsterEntity {
    public HostileMob(World world) {
        super(world);
    }
}
