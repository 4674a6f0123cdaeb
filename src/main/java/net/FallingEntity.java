package net;

/** A falling block: the block state it carries, placed where it starts to fall. */
public class FallingEntity extends Entity4 {
    protected BlockState2 state;
    protected boolean hurtEntities;

    public FallingEntity(World world) {
        super(world);
    }

    public FallingEntity(World world, double x, double y, double z, BlockState2 state) {
        this(world);
        this.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        this.state = state;
    }

    public BlockState2 getState() {
        return this.state;
    }

    public BlockState2 getBlockState() {
        return this.state;
    }

    /** Whether the block hurts the entities it lands on (an anvil does). */
    public void setFlag(boolean hurtEntities) {
        this.hurtEntities = hurtEntities;
    }
}
