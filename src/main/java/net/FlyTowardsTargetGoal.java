/*
 * Steers a flying entity toward the target fields on each call while updating is set and its
 * navigator has a path. It turns the entity toward the target and eases its move speed toward
 * speed times the MOVEMENT_SPEED attribute. It also adds a sinusoidal bob and a vertical push
 * scaled by the climb ratio, and eases the look helper toward a point ahead. Otherwise it zeroes
 * the move speed and marks the entity as not moving.
 */
package net;

class FlyTowardsTargetGoal extends EntityMoveHelper {
    private Entity entity;

    public FlyTowardsTargetGoal(Entity entity) {
        super(entity);
        this.entity = entity;
    }

    @Override
    public void updateMovement() {
        if (this.updating && !ObjectUtil.noPath(EntityAccessors.getNavigator(this.entity))) {
            double dx = this.targetX - this.entity.posX;
            double dy = this.targetY - this.entity.posY;
            double dz = this.targetZ - this.entity.posZ;
            double distance = (double)MathHelper3.sqrt(dx * dx + dy * dy + dz * dz);
            // This is the sine of the climb angle; for example, dy 3 over a distance of 5 gives
            // 0.6.
            double verticalRatio = dy / distance;
            // atan2 is converted to degrees, then 90 is subtracted for the yaw convention; for
            // example, dx 0 and dz 1 give 90 minus 90, which is 0.
            float yaw = (float)(MathHelper3.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
            this.entity.rotationYaw = this.limitAngle(this.entity.rotationYaw, yaw, 30.0F);
            this.entity.renderYawOffset = this.entity.rotationYaw;
            float targetSpeed = (float)(this.speed * EntityAccess4.getValue(EntityAccessors.getAttribute(this.entity, Attributes2.MOVEMENT_SPEED)));
            // Speed closes one eighth of the gap on each call; for example, a speed of 0 with a
            // target of 0.8 becomes 0.1.
            EntityAccessors.setMoveSpeed(this.entity, EntityAccessors.getMoveSpeed(this.entity) + (targetSpeed - EntityAccessors.getMoveSpeed(this.entity)) * 0.125F);
            // The entity id is added to the tick count so that different entities bob out of step;
            // the amplitude is 0.05.
            double wobble = MathHelper3.sin((double)(this.entity.ticksExisted + EntityAccessors.getEntityId(this.entity)) * 0.5D) * 0.05D;
            double yawCos = MathHelper3.cos((double)(this.entity.rotationYaw * 3.1415927F / 180.0F));
            double yawSin = MathHelper3.sin(this.entity.rotationYaw * 3.1415927F / 180.0F);
            this.entity.motionX += wobble * yawCos;
            this.entity.motionZ += wobble * yawSin;
            wobble = MathHelper3.sin((double)(this.entity.ticksExisted + EntityAccessors.getEntityId(this.entity)) * 0.75D) * 0.05D;
            this.entity.motionY += wobble * (yawSin + yawCos) * 0.25D;
            // The vertical push grows with the current speed and the climb ratio, and is negative
            // when the target is below.
            this.entity.motionY += (double)EntityAccessors.getMoveSpeed(this.entity) * verticalRatio * 0.1D;
            EntityLookHelper lookHelper = EntityAccessors.getLookHelper(this.entity);
            // The look point lies two units ahead along the horizontal direction to the target,
            // plus eye height on the vertical axis.
            double lookX = this.entity.posX + dx / distance * 2.0D;
            double lookY = this.entity.posY + (double)EntityAccessors.getEyeHeight(this.entity) + verticalRatio / distance * 1.0D;
            double lookZ = this.entity.posZ + dz / distance * 2.0D;
            double currentX = EntityPositionUtil.getX(lookHelper);
            double currentY = EntityPositionUtil.getY(lookHelper);
            double currentZ = EntityPositionUtil.getZ(lookHelper);
            // If the look helper is not active, interpolation starts from the new point, not from
            // a stale earlier one.
            if (!EntityPositionUtil.isUpdating(lookHelper)) {
                currentX = lookX;
                currentY = lookY;
                currentZ = lookZ;
            }

            EntityPositionUtil.setLookPosition(EntityAccessors.getLookHelper(this.entity), currentX + (lookX - currentX) * 0.125D, currentY + (lookY - currentY) * 0.125D, currentZ + (lookZ - currentZ) * 0.125D, 10.0F, 40.0F);
            Entity.setMoving(this.entity, true);
        } else {
            EntityAccessors.setMoveSpeed(this.entity, 0.0F);
            Entity.setMoving(this.entity, false);
        }

    }
}
