/*
 * AI goal that walks a mob to a nearby player holding a chosen item. shouldExecute finds a player
 * within 10.0 and checks the held item, and startExecuting records that player's position and lets
 * the navigator enter water. updateTask looks at the player and walks toward it, while resetTask
 * clears the path, restores the water setting and starts a 100-call cooldown. With checkSight on,
 * shouldContinueExecuting ends the goal when a close player moves or turns.
 */
package net;

public class NavigateToTargetGoal extends Goal {

    private TargetingMob entity;
    private double speed;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double lastPitch;
    private double lastYaw;
    private PlayerEntity target;
    private int cooldown;
    private boolean active;
    private BlockState2 targetType;
    private boolean checkSight;
    /**
     * Holds the navigator's avoids-water setting from before startExecuting changed it, and
     * resetTask puts it back.
     */
    private boolean savedFlag;

    public NavigateToTargetGoal(TargetingMob entity, double speed, BlockState2 targetType, boolean hasSightCheck) {
        this.entity = entity;
        this.speed = speed;
        this.targetType = targetType;
        this.checkSight = hasSightCheck;
        this.setMutexBits(3);

        Object nav = EntityHelper3.getInventory(entity);

        // Later methods cast the navigator to GroundPathNavigation, so any other kind is refused
        // here.
        if (!(nav instanceof GroundPathNavigation)) {
            throw new IllegalArgumentException(encodedMessage);
        }
    }

    @Override
    public boolean shouldExecute() {
        if (this.cooldown > 0) {
            --this.cooldown;
            return false;
        }

        this.target = WorldAccess.findNearby(this.entity.world, this.entity, 10.0D);
        if (this.target == null) {
            return false;
        }

        ItemStack heldItem = EntityChecks.getHeldItem(this.target);
        // Compares the held stack's item to targetType by reference, and a null stack fails the
        // check.
        return heldItem != null && ItemStackHelper.getItem(heldItem) == this.targetType;
    }

    @Override
    public boolean shouldContinueExecuting() {
        if (this.checkSight) {
            // Close to the target: give up as soon as it moves or turns
            if (EntityHelper3.getDamageAmount(this.entity, this.target) < 36.0D) {
                // A getDistanceSq above 0.010000000000000002, which is 0.1*0.1 in double
                // arithmetic, means the target moved more than 0.1 from the recorded point.
                if (EntityChecks.getDistanceSq(this.target, this.targetX, this.targetY, this.targetZ) > 0.010000000000000002D) {
                    return false;
                }

                // A change of more than 5 degrees in pitch or yaw since the last call also ends
                // the goal.
                if (MathUtil.absDouble(this.target.rotationPitch - this.lastPitch) > 5.0D ||
                    MathUtil.absDouble(this.target.rotationYaw - this.lastYaw) > 5.0D) {
                    return false;
                }
            } else {
                // While the getDamageAmount result is 36.0 or more, the recorded point follows the
                // target on each call. The close-range test therefore measures from where the
                // target last stood while farther away.
                this.targetX = this.target.posX;
                this.targetY = this.target.posY;
                this.targetZ = this.target.posZ;
            }

            this.lastPitch = this.target.rotationPitch;
            this.lastYaw = this.target.rotationYaw;
        }

        // Repeats the search, so the goal ends once no player is found within 10.0 or the player's
        // held item changes.
        return this.shouldExecute();
    }

    @Override
    public void startExecuting() {
        this.targetX = this.target.posX;
        this.targetY = this.target.posY;
        this.targetZ = this.target.posZ;
        this.active = true;

        // Saves the current setting first so that resetTask can restore it.
        this.savedFlag = NavigatorUtil.getAvoidsWater((GroundPathNavigation) EntityHelper3.getInventory(this.entity));
        NavigatorUtil.setAvoidsWater((GroundPathNavigation) EntityHelper3.getInventory(this.entity), false);
    }

    @Override
    public void resetTask() {
        this.target = null;
        ObjectUtil.clearPath(EntityHelper3.getInventory(this.entity));
        // Keeps the goal from restarting for the next 100 shouldExecute calls.
        this.cooldown = 100;
        this.active = false;

        NavigatorUtil.setAvoidsWater((GroundPathNavigation) EntityHelper3.getInventory(this.entity), this.savedFlag);
    }

    @Override
    public void updateTask() {
        EntityPositionUtil.setLookPosition(EntityUtils.getLookControl(this.entity), this.target, 30.0F, this.entity.getVerticalFaceSpeed());

        // Below 6.25 the mob stops by clearing its path. Otherwise it re-paths toward the target
        // at speed on every update.
        if (EntityHelper3.getDamageAmount(this.entity, this.target) < 6.25D) {
            ObjectUtil.clearPath(EntityHelper3.getInventory(this.entity));
        } else {
            ObjectUtil.tryMoveToEntity(EntityHelper3.getInventory(this.entity), this.target, this.speed);
        }
    }

    public boolean isActive() {
        return this.active;
    }

    private static final String encodedMessage;

    static {
        char[] data = "".toCharArray();
        int i = 0;
        do {
            int k;
            switch (i % 0x7) {
                case 0x0:
                    k = 0x44;
                    break;
                case 0x1:
                    k = 0x56;
                    break;
                case 0x2:
                    k = 0x6B;
                    break;
                case 0x3:
                    k = 0x25;
                    break;
                case 0x4:
                    k = 0x4D;
                    break;
                case 0x5:
                    k = 0x44;
                    break;
                default:
                    k = 0x57;
                    break;
            }
            data[i] ^= (char)(k ^ 0x43);
            i++;
        } while (i < data.length);
        encodedMessage = new String(data).intern();
    }
}
