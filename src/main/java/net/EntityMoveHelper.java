package net;

/**
 * Walks a mob to the place the navigator (or a goal) set: each tick it turns the mob towards it,
 * at most 30 degrees at a time, sets the walking speed and jumps when the place is higher up and
 * close by. Flying, swimming and hopping mobs move under subclasses that override updateMovement.
 */
public class EntityMoveHelper {
    protected LivingEntity entity;
    protected double targetX;
    protected double targetY;
    protected double targetZ;
    protected double speed;
    /** Set while there is a place to move to; cleared once the move for it is made. */
    protected boolean updating;

    public EntityMoveHelper(Entity entity) {
        this.entity = (LivingEntity) entity;
        this.targetX = entity.posX;
        this.targetY = entity.posY;
        this.targetZ = entity.posZ;
    }

    public double getSpeed() {
        return this.speed;
    }

    public void setMoveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.updating = true;
    }

    public void updateMovement() {
        this.entity.moveForward = 0.0F;
        if (!this.updating) {
            return;
        }
        this.updating = false;
        int feetY = MathHelper3.floor(this.entity.getEntityBoundingBox().minY + 0.5);
        double dx = this.targetX - this.entity.posX;
        double dz = this.targetZ - this.entity.posZ;
        double dy = this.targetY - feetY;
        double distanceSq = dx * dx + dy * dy + dz * dz;
        if (distanceSq >= 2.5E-7) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            this.entity.rotationYaw = this.limitAngle(this.entity.rotationYaw, yaw, 30.0F);
            this.entity.setAIMoveSpeed((float) (this.speed * this.entity.getEntityAttribute(Attributes2.movementSpeed).getBorderDamage()));
            this.entity.moveForward = this.entity.getAIMoveSpeed();
            if (dy > 0.0 && dx * dx + dz * dz < 1.0) {
                this.entity.getAction().activate();
            }
        }
    }

    /** The angle turned from current towards target by at most maxChange degrees. */
    protected float limitAngle(float current, float target, float maxChange) {
        float change = MathHelper3.wrapAngle(target - current);
        if (change > maxChange) {
            change = maxChange;
        }
        if (change < -maxChange) {
            change = -maxChange;
        }
        float result = current + change;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }
        return result;
    }
}
