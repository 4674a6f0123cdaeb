package net;

/**
 * A projectile that flies straight on under its own push (a fireball): each tick it moves by its
 * motion, which grows by the acceleration and slows by the air. The first entity other than its
 * shooter in its way, or the first block, is where it hits; then onImpact acts and it is gone.
 */
public class Projectile extends Entity4 {
    /** The entity that shot it; null when it came from a dispenser. */
    public Entity4 shooter;
    /** The entity this part belongs to, for parts of a larger entity. */
    public MultipartOwner parent;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    private int ticksInAir;

    public Projectile(World world) {
        super(world);
        this.setSize(1.0F, 1.0F);
    }

    /** A projectile at x, y, z pushed along the given direction. */
    public Projectile(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(world);
        this.setLocationAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
        this.setPosition(x, y, z);
        this.setAcceleration(accelX, accelY, accelZ);
    }

    /** A projectile shot by shooter from its position, pushed along the given direction. */
    public Projectile(World world, LivingCreature shooter, double accelX, double accelY, double accelZ) {
        this(world);
        this.shooter = shooter;
        this.setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.motionX = this.motionY = this.motionZ = 0.0;
        this.setAcceleration(accelX, accelY, accelZ);
    }

    /** The push per tick is one block along the direction. */
    private void setAcceleration(double accelX, double accelY, double accelZ) {
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length == 0.0) {
            return;
        }
        this.accelerationX = accelX / length;
        this.accelerationY = accelY / length;
        this.accelerationZ = accelZ / length;
    }

    @Override
    public void onUpdate() {
        if (!this.world.isRemote && (this.shooter != null && this.shooter.isDead)) {
            this.setDead();
            return;
        }
        super.onUpdate();
        ++this.ticksInAir;
        Vec3 start = new Vec3(this.posX, this.posY, this.posZ);
        Vec3 end = new Vec3(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        RayTraceResult hit = this.world.rayTraceBlocks(start, end);
        Entity4 hitEntity = null;
        if (!this.world.isRemote) {
            hitEntity = this.findEntityOnPath(start, end, this.shooter);
        }
        if (hitEntity != null || hit != null) {
            this.onImpact(hitEntity, hit);
        }
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        float horizontal = (float) Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float) (Math.atan2(this.motionZ, this.motionX) * 180.0 / Math.PI) + 90.0F;
        this.rotationPitch = (float) (Math.atan2(horizontal, this.motionY) * 180.0 / Math.PI) - 90.0F;
        float drag = this.getMotionFactor();
        this.motionX += this.accelerationX;
        this.motionY += this.accelerationY;
        this.motionZ += this.accelerationZ;
        this.motionX *= drag;
        this.motionY *= drag;
        this.motionZ *= drag;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    protected float getMotionFactor() {
        return 1.0F;
    }

    /** Hits the entity (or block) in the way: fire damage from the shooter, then it is gone. */
    protected void onImpact(Entity4 hitEntity, RayTraceResult hit) {
        if (this.world.isRemote) {
            return;
        }
        if (hitEntity != null && hitEntity.attackEntityFrom(DamageSource.fromPair(this, this.shooter), 1.0F) && !hitEntity.isImmuneToFire) {
            hitEntity.setFire(1);
        }
        this.setDead();
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        tag.setDouble("accelerationX", this.accelerationX);
        tag.setDouble("accelerationY", this.accelerationY);
        tag.setDouble("accelerationZ", this.accelerationZ);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        this.accelerationX = tag.getDouble("accelerationX");
        this.accelerationY = tag.getDouble("accelerationY");
        this.accelerationZ = tag.getDouble("accelerationZ");
    }
}
