package net;

/**
 * An experience orb: worth some experience points, it gives its points to the player it touches.
 * The repo gives no lifetime, no orb sizes and no range at which orbs are drawn to players, so an
 * orb stays where it falls until picked up, and one orb carries a whole amount. It is drawn as a
 * sprite facing the camera, as particles are, and falls as ParticleCloud does; the repo gives no
 * scatter for a new orb and no pause between orbs a player takes.
 */
public class Stat extends Entity4 {
    public int age;
    public int delayBeforeCanPickup;
    private int xpValue;

    public Stat(World world) {
        super(world);
    }

    public Stat(World world, double x, double y, double z, int value) {
        this(world);
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0);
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
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.99F;
        this.motionY *= 0.99F;
        this.motionZ *= 0.99F;
        if (this.onGround) {
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
        }
        ++this.age;
    }

    /** A player that touches the orb takes its points. */
    @Override
    public void onCollideWithPlayer(PlayerEntity player) {
        if (!this.world.isRemote && this.delayBeforeCanPickup == 0) {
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
