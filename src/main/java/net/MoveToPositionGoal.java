package net;

/**
 * AI goal that moves the entity to a nearby target position.
 *
 * @see TargetingMob
 * @see Vec3
 * @see ObjectUtil
 */
public class MoveToPositionGoal extends Goal {

    /** The entity running this goal. */
    private TargetingMob entity;

    /** Movement speed. */
    protected double speed;

    /** Target X coordinate. */
    private double targetX;

    /** Target Y coordinate. */
    private double targetY;

    /** Target Z coordinate. */
    private double targetZ;

    /**
     * Constructs a move-to-position goal.
     *
     * @param entity the entity
     * @param speed  movement speed
     */
    public MoveToPositionGoal(TargetingMob entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        // Mutex bit 1 keeps this goal from running at the same time as other goals that share that
        // bit.
        setMutexBits(1);
    }

    /**
     * Checks if goal should activate and picks a target from RandomPosFinder.
     *
     * @return true if a target position was found
     */
    @Override
    public boolean shouldExecute() {
        // A position is only searched for when the entity has an attacker or is burning.
        if (EntityHelper3.getMotion(entity) != null || EntityHelper3.isOnGround(entity)) {
            final Vec3 vec3 = RandomPosFinder.find(entity, 5, 4);

            // A null search result keeps the goal inactive and leaves the previous target fields
            // unchanged.
            if (vec3 == null) {
                return false;
            } else {
                this.targetX = vec3.x;
                this.targetY = vec3.y;
                this.targetZ = vec3.z;
                return true;
            }
        }

        return false;
    }

    /**
     * Begins movement toward the stored target with the stored speed.
     */
    @Override
    public void startExecuting() {
        // This uses the target stored by shouldExecute, which has to run first.
        ObjectUtil.moveTo(EntityHelper3.getInventory(entity), this.targetX, this.targetY, this.targetZ, this.speed);
    }

    /**
     * Checks if the goal should continue ticking.
     *
     * @return true if the movement hasn't finished yet
     */
    @Override
    public boolean continueExecuting() {
        // The goal keeps ticking until the movement object reports done.
        return !ObjectUtil.isDone(EntityHelper3.getInventory(entity));
    }
}
