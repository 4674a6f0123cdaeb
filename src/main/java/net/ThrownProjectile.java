package net;


/**
 * Something thrown (a snowball, an egg, a potion): it flies along its heading, falls and slows
 * in the air (more in water), and at the first entity other than its thrower (in the first ticks)
 * or block in its way it hits and onImpact acts.
 */
public class ThrownProjectile extends Entity4 {
    protected LivingCreature thrower;
    protected int ticksInAir;

    public ThrownProjectile(World world) {
        super(world);
    }

    /** Thrown by the entity from its eyes along its look, fast. */
    public ThrownProjectile(World world, LivingCreature thrower) {
        this(world);
        this.thrower = thrower;
        this.setLocationAndAngles(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
        double yaw = Math.toRadians(this.rotationYaw);
        double pitch = Math.toRadians(this.rotationPitch);
        this.motionX = -Math.sin(yaw) * Math.cos(pitch);
        this.motionZ = Math.cos(yaw) * Math.cos(pitch);
        this.motionY = -Math.sin(Math.toRadians(this.rotationPitch + this.getInaccuracyPitchOffset()));
        this.setThrowableHeading(this.motionX, this.motionY, this.motionZ, this.getThrowSpeed(), 1.0F);
    }

    public ThrownProjectile(World world, double x, double y, double z) {
        this(world);
        this.setPosition(x, y, z);
    }

    /** As fast as ArcherMob throws one. */
    protected float getThrowSpeed() {
        return 1.6F;
    }

    protected float getInaccuracyPitchOffset() {
        return 0.0F;
    }

    /** Falls as ParticleCloud does (with its 0.99 drag in the air). */
    protected float getGravityVelocity() {
        return 0.03F;
    }

    /** Sends it along the direction at that speed; the repo gives no spread per unit of inaccuracy. */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = x / length;
        y = y / length;
        z = z / length;
        this.motionX = x * velocity;
        this.motionY = y * velocity;
        this.motionZ = z * velocity;
        float horizontal = (float) Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.prevRotationYaw = this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0 / Math.PI);
        this.prevRotationPitch = this.rotationPitch = (float) (Math.atan2(this.motionY, horizontal) * 180.0 / Math.PI);
    }

    @Override
    public void onUpdate() {
        this.lastTickPosX = this.posX;
        this.lastTickPosY = this.posY;
        this.lastTickPosZ = this.posZ;
        super.onUpdate();
        ++this.ticksInAir;
        Vec3 start = new Vec3(this.posX, this.posY, this.posZ);
        Vec3 end = new Vec3(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        RayTraceResult hit = this.world.rayTraceBlocks(start, end);
        if (hit != null) {
            end = hit.hitVec;
        }
        Entity4 hitEntity = null;
        if (!this.world.isRemote) {
            hitEntity = this.findEntityOnPath(start, end, this.ticksInAir < 5 ? this.thrower : null);
        }
        if (hitEntity != null || hit != null) {
            this.onImpact(hitEntity, hit);
        }
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        float horizontal = (float) Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0 / Math.PI);
        this.rotationPitch = (float) (Math.atan2(this.motionY, horizontal) * 180.0 / Math.PI);
        float drag = this.isInWater() ? 0.8F : 0.99F;
        this.motionX *= drag;
        this.motionY *= drag;
        this.motionZ *= drag;
        this.motionY -= this.getGravityVelocity();
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    /** What happens where it hits; a plain thrown thing hurts what it hits a little and is gone. */
    protected void onImpact(Entity4 hitEntity, RayTraceResult hit) {
        if (hitEntity != null) {
            hitEntity.attackEntityFrom(DamageSource.createBetween(this, this.thrower), 0.0F);
        }
        if (!this.world.isRemote) {
            this.setDead();
        }
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
    }
}
