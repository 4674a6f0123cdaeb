package net;

/**
 * An experience orb: worth some experience points, it drifts towards the nearest player within
 * eight blocks and gives its points to the player it touches. The repo gives no lifetime and no
 * orb sizes, so an orb stays until picked up and one orb carries a whole amount.
 */
public class Stat extends Entity4 {
    public int age;
    public int delayBeforeCanPickup;
    private int xpValue;
    private PlayerEntity closestPlayer;
    private int xpTargetColor;

    public Stat(World world) {
        super(world);
    }

    public Stat(World world, double x, double y, double z, int value) {
        this(world);
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0);
        this.motionX = (Math.random() * 0.2 - 0.1) * 2.0;
        this.motionY = Math.random() * 0.2 * 2.0;
        this.motionZ = (Math.random() * 0.2 - 0.1) * 2.0;
        this.xpValue = value;
    }

    /** The value of the next orb split off the amount: all of it. */
    public static int fromInt(int amount) {
        return amount;
    }

    public int getValue() {
        return this.xpValue;
    }

    /** Which picture the renderer shows; orbs come in one size here, so always the first. */
    public int getCount() {
        return 0;
    }

    /** The orb glows: full sky light, the block light of where it is. */
    public int getScaled(float partialTicks) {
        int light = this.getLightLevel(partialTicks);
        int block = Math.min(light & 255, 240);
        return (light >> 16 & 255) << 16 | block;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.delayBeforeCanPickup > 0) {
            --this.delayBeforeCanPickup;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= 0.03;
        if (this.xpTargetColor < this.xpColor() - 20 + this.getEntityId() % 100) {
            if (this.closestPlayer == null || this.closestPlayer.getDistanceSq(this) > 64.0) {
                this.closestPlayer = this.findClosestPlayer(8.0);
            }
            this.xpTargetColor = this.xpColor();
        }
        if (this.closestPlayer != null && this.closestPlayer.isSpectator()) {
            this.closestPlayer = null;
        }
        if (this.closestPlayer != null) {
            double dx = (this.closestPlayer.posX - this.posX) / 8.0;
            double dy = (this.closestPlayer.posY + this.closestPlayer.getEyeHeight() / 2.0 - this.posY) / 8.0;
            double dz = (this.closestPlayer.posZ - this.posZ) / 8.0;
            double closeness = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (closeness > 0.0) {
                closeness *= closeness;
                this.motionX += dx / Math.sqrt(dx * dx + dy * dy + dz * dz) * closeness * 0.1;
                this.motionY += dy / Math.sqrt(dx * dx + dy * dy + dz * dz) * closeness * 0.1;
                this.motionZ += dz / Math.sqrt(dx * dx + dy * dy + dz * dz) * closeness * 0.1;
            }
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        float friction = this.onGround ? 0.588F : 0.98F;
        this.motionX *= friction;
        this.motionY *= 0.98;
        this.motionZ *= friction;
        if (this.onGround) {
            this.motionY *= -0.9;
        }
        ++this.xpTargetColor;
        ++this.age;
    }

    private int xpColor() {
        return this.ticksExisted;
    }

    private PlayerEntity findClosestPlayer(double range) {
        PlayerEntity closest = null;
        double best = range * range;
        for (PlayerEntity player : this.world.getPlayers()) {
            double distance = player.getDistanceSq(this);
            if (distance < best) {
                best = distance;
                closest = player;
            }
        }
        return closest;
    }

    /** A player that touches the orb takes its points (one orb every other tick at most). */
    @Override
    public void onCollideWithPlayer(PlayerEntity player) {
        if (!this.world.isRemote && this.delayBeforeCanPickup == 0 && player.xpCooldown == 0) {
            player.xpCooldown = 2;
            player.onItemPickup(this, 1);
            player.addExperienceScore(this.xpValue);
            this.setDead();
        }
    }

    @Override
    public boolean canBeAttackedWithItem(PlayerEntity player) {
        return false;
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        tag.setShort("age", (short) this.age);
        tag.setShort("xpValue", (short) this.xpValue);
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        this.age = tag.getShort("age");
        this.xpValue = tag.getShort("xpValue");
    }
}
