/*
 * Turns a living entity's head toward a target a little each tick. A setter stores the target
 * point and the per-call yaw and pitch limits and sets hasTarget. updateRotation then consumes
 * that flag, computes the yaw and pitch from the owner's eyes to the point, and steps the head
 * toward them by at most those limits. With no target, the head yaw drifts back toward the body
 * yaw by up to 10 degrees. While the owner is not navigating, the head is kept within 75 degrees
 * of the body.
 */
package net;

public class EntityLookHelper
{
    private LivingEntity owner;
    private float targetYaw;
    private float targetPitch;
    private boolean hasTarget;
    private double targetX;
    private double targetY;
    private double targetZ;

    public EntityLookHelper(LivingEntity owner)
    {
        this.owner = owner;
    }

    public void setTargetEntity(Entity7 entity, float yaw, float pitch)
    {
        this.targetX = entity.posX;

        // Entity4 targets are aimed at their position plus EntityUtil.getSpeed. Any other entity
        // is aimed at the vertical middle of the box from EntityUtil.getInventory.
        if (entity instanceof Entity4)
        {
            this.targetY = entity.posY + EntityUtil.getSpeed(entity);
        }
        else
        {
            this.targetY = (EntityUtil.getInventory(entity).minY + EntityUtil.getInventory(entity).maxY) / 2.0D;
        }

        this.targetZ = entity.posZ;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.hasTarget = true;
    }

    public void setTargetPosition(double x, double y, double z, float yaw, float pitch)
    {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.targetYaw = yaw;
        this.targetPitch = pitch;
        this.hasTarget = true;
    }

    public void updateRotation()
    {
        // Pitch is reset to 0 every tick, so with a target the pitch step starts from 0 rather
        // than last tick's value, and without one the pitch stays 0.
        this.owner.rotationPitch = 0.0F;

        if (this.hasTarget)
        {
            // Clearing the flag makes a target last for one update only; callers must set it again
            // each tick to keep looking.
            this.hasTarget = false;
            double d0 = this.targetX - this.owner.posX;
            double d1 = this.targetY - (this.owner.posY + EntityMotion.getEyeHeight(this.owner));
            double d2 = this.targetZ - this.owner.posZ;
            double d3 = MathHelper2.sqrt(d0 * d0 + d2 * d2);
            // Yaw is atan2(dz, dx) in degrees minus 90. A target straight along +Z (dx 0, dz 1)
            // gives 90 - 90 = 0. Pitch is negated, so a target 1 above eye level at horizontal
            // distance 1 gives -45.
            float f = (float)(MathHelper2.atan2(d2, d0) * 180.0D / Math.PI) - 90.0F;
            float f1 = (float)(-(MathHelper2.atan2(d1, d3) * 180.0D / Math.PI));
            this.owner.rotationPitch = this.interpolateRotation(this.owner.rotationPitch, f1, this.targetPitch);
            this.owner.rotationYawHead = this.interpolateRotation(this.owner.rotationYawHead, f, this.targetYaw);
        }
        else
        {
            this.owner.rotationYawHead = this.interpolateRotation(this.owner.rotationYawHead, this.owner.renderYawOffset, 10.0F);
        }

        float f2 = MathHelper3.wrapAngle(this.owner.rotationYawHead - this.owner.renderYawOffset);

        // The 75-degree clamp applies only while the navigator reports no path, so a moving entity
        // may turn its head further from its body.
        if (!PathHelper.isNavigating(EntityMotion.getNavigator(this.owner)))
        {
            if (f2 < -75.0F)
            {
                this.owner.rotationYawHead = this.owner.renderYawOffset - 75.0F;
            }

            if (f2 > 75.0F)
            {
                this.owner.rotationYawHead = this.owner.renderYawOffset + 75.0F;
            }
        }
    }

    /**
     * Clamps the wrapped angle difference to plus or minus maxChange before adding it. A wrapped
     * difference of 30 with maxChange 10 moves the angle by 10, while a difference of -4 moves it
     * by -4.
     */
    private float interpolateRotation(float current, float target, float maxChange)
    {
        float f = MathHelper3.wrapAngle(target - current);

        if (f > maxChange)
        {
            f = maxChange;
        }

        if (f < -maxChange)
        {
            f = -maxChange;
        }

        return current + f;
    }

    public boolean isHasTarget()
    {
        return this.hasTarget;
    }

    public double getTargetX()
    {
        return this.targetX;
    }

    public double getTargetY()
    {
        return this.targetY;
    }

    public double getTargetZ()
    {
        return this.targetZ;
    }
}
