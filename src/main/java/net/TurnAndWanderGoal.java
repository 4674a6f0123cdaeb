/*
 * Movement helper that, on every tick, turns the entity's yaw toward targetYaw through limitAngle
 * with a limit of 30. The same yaw is also copied to the head and body. Movement applies only on
 * the tick after setMoveSpeed arms updating, and each update consumes that flag. On the ground,
 * motion comes in bursts gated by a cooldown taken from getJumpDelay, cut to a third when fast is
 * set. In the air, speed is applied directly.
 */
package net;

// 带转向和移动的组合目标
class TurnAndWanderGoal extends EntityMoveHelper {
    private EntityRef entity3;

    private float targetYaw;
    private int cooldown;
    private boolean fast;

    public TurnAndWanderGoal(EntityRef entity3) {
        super(entity3);
        this.entity3 = entity3;
    }

    /**
     * Only stores the values; the turn happens on the following updateMovement calls.
     */
    public void setTurn(float yaw, boolean fast) {
        this.targetYaw = yaw;
        this.fast = fast;
    }

    /**
     * Arms a single update. The caller must call this again every tick to keep moving.
     */
    public void setMoveSpeed(double speed) {
        this.speed = speed;
        this.updating = true;
    }

    @Override
    public void updateMovement() {
        // 处理旋转
        this.entity.rotationYaw = limitAngle(this.entity.rotationYaw, this.targetYaw, 30.0f);
        this.entity.rotationYawHead = this.entity.rotationYaw;
        this.entity.renderYawOffset = this.entity.rotationYaw;

        if (!this.updating) {
            EntityUtils.setMoveAmount(this.entity, 0.0f);
        } else {
            // Cleared right away, so one setMoveSpeed call gives exactly one moving tick.
            this.updating = false;

            if (this.entity.onGround) {
                // The value is the requested speed times the MOVE_SPEED attribute value. For
                // example, a speed of 1.0 with an attribute of 0.3 gives 0.3.
                EntityUtils.setHeight(this.entity, (float) (this.speed * EntityAccess4.getValue(EntityUtils.getAttribute(this.entity, Attributes2.MOVE_SPEED))));

                // Post-decrement means a cooldown of 0 fires now and becomes -1 before it is
                // reset.
                if (this.cooldown-- <= 0) {
                    this.cooldown = this.entity3.getJumpDelay();

                    if (this.fast) {
                        // Integer division, so a delay of 10 becomes 3.
                        this.cooldown /= 3;
                    }

                    LifecycleHelper.start(EntityAccess2.getRenderer(this.entity3));

                    if (this.entity3.hasEffect()) {
                        // The final argument is (r1 - r2) * 0.2 + 1 times 0.8. For example, r1 =
                        // 0.5 and r2 = 0 give 1.1 * 0.8 = 0.88.
                        EntityAccess2.drawText(this.entity3, this.entity3.getEffectName(),
                            this.entity3.getEffectVolume(),
                            ((RandomUtil.nextFloat(EntityAccess2.getRandom(this.entity3))
                                - RandomUtil.nextFloat(EntityAccess2.getRandom(this.entity3))) * 0.2f + 1.0f) * 0.8f);
                    }
                } else {
                    // While the cooldown counts down on the ground, all movement inputs are zeroed
                    // so the entity stays put between bursts.
                    this.entity3.moveStrafing = 0.0f;
                    this.entity3.moveForward = 0.0f;
                    EntityUtils.setHeight(this.entity, 0.0f);
                }
            } else {
                EntityUtils.setHeight(this.entity, (float) (this.speed * EntityAccess4.getValue(EntityUtils.getAttribute(this.entity, Attributes2.MOVE_SPEED))));
            }
        }
    }
}
