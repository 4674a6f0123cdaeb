package net;

/**
 * A creature wanders: now and then (about once in 120 ticks, not while it has been idle long) it
 * walks to a random place within ten blocks across and seven up or down.
 */
public class WanderGoal extends Goal {
    private final TargetingMob entity;
    private final double speed;
    private double xPosition;
    private double yPosition;
    private double zPosition;

    public WanderGoal(TargetingMob entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (this.entity.getIdleTime() >= 100 || this.entity.getRandom().nextInt(120) != 0) {
            return false;
        }
        Vec3 target = RandomPosFinder.find(this.entity, 10, 7);
        if (target == null) {
            return false;
        }
        this.xPosition = target.x;
        this.yPosition = target.y;
        this.zPosition = target.z;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !this.entity.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        this.entity.getNavigator().tryMoveToXYZ(this.xPosition, this.yPosition, this.zPosition, this.speed);
    }
}
