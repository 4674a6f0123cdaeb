/*
 * Movement for living entities that adds no gravity and ignores falls and ladders. Each step
 * chooses damping by medium: water and lava use a fixed small push, while in air the push and drag
 * depend on the slipperiness of the block underfoot when on the ground. Limb animation then
 * follows the horizontal distance moved.
 */
package net;

public abstract class FlyingEntityBase extends LivingEntity {

    public FlyingEntityBase(World world) {
        super(world);
    }

    @Override
    public void fall(float strafe, float forward) {
    }

    @Override
    protected void updateFallState(double distance, boolean onGround, Block block, GridPosition pos) {
    }

    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        if (isInWater()) {
            moveFlying(strafe, forward, 0.02F);
            moveEntity(motionX, motionY, motionZ);
            // 0.800000011920929 is the float 0.8 widened to double, so motion keeps 80% per step
            // in water.
            this.motionX *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionZ *= 0.800000011920929D;
        } else if (isInLava()) {
            moveFlying(strafe, forward, 0.02F);
            moveEntity(motionX, motionY, motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        } else {
            float drag = 0.91F;

            if (this.onGround) {
                drag = 0.91F * BlockStates.getBlock(WorldAccess.getBlockState(world, new BlockPos(MathHelper2.floor(this.posX), MathHelper2.floor(this.getBoundingBox().minY) - 1, MathHelper2.floor(this.posZ)))).slipperiness;
            }

            // The push scales with the inverse cube of drag. On a block with slipperiness 0.6,
            // drag is 0.546 and drag cubed is about 0.16277136, so factor is about 1 and ground
            // speed is 0.1.
            float factor = 0.16277136F / (drag * drag * drag);
            float moveSpeed;

            if (this.onGround) {
                moveSpeed = 0.1F * factor;
            } else {
                moveSpeed = 0.02F;
            }

            moveFlying(strafe, forward, moveSpeed);
            drag = 0.91F;

            if (this.onGround) {
                drag = 0.91F * BlockStates.getBlock(WorldAccess.getBlockState(world, new BlockPos(MathHelper2.floor(this.posX), MathHelper2.floor(this.getBoundingBox().minY) - 1, MathHelper2.floor(this.posZ)))).slipperiness;
            }

            moveEntity(motionX, motionY, motionZ);
            this.motionX *= drag;
            this.motionY *= drag;
            // Vertical motion is damped in the same way as horizontal motion, and no gravity is
            // added here.
            this.motionZ *= drag;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;

        // This is the horizontal distance since the last tick times 4, capped at 1. Moving 0.1
        // blocks gives 0.4, and limbSwingAmount then closes 40% of the gap to that value each
        // step.
        float swing = (float) MathHelper2.sqrt(dx * dx + dz * dz) * 4.0F;
        if (swing > 1.0F) {
            swing = 1.0F;
        }

        this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }

    @Override
    public boolean isOnLadder() {
        return false;
    }
}
