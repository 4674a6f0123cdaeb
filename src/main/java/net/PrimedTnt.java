package net;

/** Lit TNT, placed where the spawn packet puts it; it keeps who lit it. */
public class PrimedTnt extends ExplosiveEntity {
    public LivingCreature placedBy;

    public PrimedTnt(World world) {
        super(world);
    }

    public PrimedTnt(World world, double x, double y, double z, LivingCreature placedBy) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        this.placedBy = placedBy;
    }

    @Override
    public LivingCreature getPlacedBy() {
        return this.placedBy;
    }
}
