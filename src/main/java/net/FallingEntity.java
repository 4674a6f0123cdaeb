package net;

/**
 * A falling block: the block state it carries, spawned where that block stands. On its first tick it
 * takes its block away from there; it then falls under gravity with drag, as ItemEntity does (as Squid
 * falls out of water). Where it lands it puts its block, when the block there can be replaced (the
 * block's own isSolidAt, which its placing uses), and calls the block's onLand; else it drops its block
 * as an item. Then it is gone.
 */
public class FallingEntity extends Entity4 {
    protected BlockState2 state;
    protected boolean hurtEntities;
    /** The ticks it has been falling. */
    protected int fallTime;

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

    @Override
    public void onUpdate() {
        Block block = BlockStateUtil3.getBlock(this.state);
        super.onUpdate();
        if (this.fallTime++ == 0) {
            GridPosition start = new GridPosition(this);
            if (BlockStateUtil3.getBlock(this.world.getBlockState(start)) == block) {
                this.world.setBlockToAir(start);
            }
        }
        this.motionY -= 0.08;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98;
        this.motionY *= 0.98;
        this.motionZ *= 0.98;
        if (this.onGround) {
            this.setDead();
            if (!this.world.isRemote) {
                GridPosition pos = new GridPosition(this);
                if (block.isSolidAt(this.world, pos)) {
                    this.world.setBlockState(pos, this.state);
                    if (block instanceof FallingBlock) {
                        ((FallingBlock) block).onLand(this.world, pos);
                    }
                } else {
                    this.entityDropItem(new ItemStack(block, 1, block.damageDropped(this.state)), 0.0F);
                }
            }
        }
    }
}
