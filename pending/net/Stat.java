package net;

/**
 * An experience orb: worth some experience points, it drifts towards the nearest player within
 * eight blocks and gives its points to the player it touches. It is gone after five minutes.
 */
public class Stat extends Entity4 {
    /** The values orbs come in, smallest first; a larger amount is split into the largest that fit. */
    private static final int[] SIZES = new int[]{1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000};
    public int age;
    public int delayBeforeCanPickup;
    private int xpValue;
    private PlayerEntity closestPlayer;
    private int xpTargetColor;

    public Stat(World world) {
        super(world);
        this.setSize(0.25F, 0.25F);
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

    /** The largest orb value that fits into the amount. */
    public static int fromInt(int amount) {
        for (int i = SIZES.length - 1; i > 0; --i) {
            if (amount >= SIZES[i]) {
                return SIZES[i];
            }
        }
        return 1;
    }

    public int getValue() {
        return this.xpValue;
    }

    /** Which size of orb this is (0 smallest); the renderer picks the picture by it. */
    public int getCount() {
        int index = 0;
        for (int i = 0; i < SIZES.length; ++i) {
            if (this.xpValue >= SIZES[i]) {
                index = i;
            }
        }
        return index;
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
        if (this.age >= 6000) {
            this.setDead();
        }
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
