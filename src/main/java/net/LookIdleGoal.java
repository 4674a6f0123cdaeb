package net;

/**
 * A mob looks around now and then: a random direction for one to two seconds.
 */
public class LookIdleGoal extends Goal {
    private final LivingEntity entity;
    private double lookX;
    private double lookZ;
    private int idleTime;

    public LookIdleGoal(LivingEntity entity) {
        this.entity = entity;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        // Starts on about 2% of checks.
        return this.entity.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Keeps running until updateTask has counted idleTime below zero.
        return this.idleTime >= 0;
    }

    @Override
    public void startExecuting() {
        // A random angle in [0, 2π) gives a unit direction on the horizontal plane.
        double angle = Math.PI * 2.0 * this.entity.getRandom().nextDouble();
        this.lookX = Math.cos(angle);
        this.lookZ = Math.sin(angle);
        // Runs for 20 to 39 updates.
        this.idleTime = 20 + this.entity.getRandom().nextInt(20);
    }

    @Override
    public void updateTask() {
        --this.idleTime;
        // Aims at a point one block away along the chosen direction, level with the eyes, and sets
        // it again on every update so the target moves with the mob.
        this.entity.getLookHelper().setTargetPosition(this.entity.posX + this.lookX, this.entity.posY + this.entity.getEyeHeight(), this.entity.posZ + this.lookZ, 10.0F, 40.0F);
    }
}
