package net;

/**
 * A creature that is born young and grows up: its age counts up from below zero (young) to zero
 * (grown); after breeding it counts down from above zero before it may breed again. The young are
 * half size. The age is watched in slot 8 as a byte: -1 young, 0 grown up.
 */
public abstract class AgeableEntity extends TargetingMob {
    protected int growingAge;
    private float ageWidth = -1.0F;
    private float ageHeight;

    public AgeableEntity(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        DataWatcherUtil.setObject(this.dataWatcher, 8, Byte.valueOf((byte) 0));
    }

    /** The young this one has with the other; createCopy under its other name. */
    public AgeableEntity createChild(AgeableEntity mate) {
        return this.createCopy(mate);
    }

    public AgeableEntity createCopy(AgeableEntity mate) {
        return null;
    }

    public int getGrowingAge() {
        return this.world.isRemote ? DataWatcherUtil.getByte(this.dataWatcher, 8) : this.growingAge;
    }

    public void setGrowingAge(int age) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 8, Byte.valueOf((byte) MathHelper3.clamp(age, -1, 1)));
        this.growingAge = age;
        this.setScaleForAge(this.isChild());
    }

    /** Makes a young one older by the given seconds. */
    public void addGrowth(int seconds) {
        int age = this.getGrowingAge();
        age += seconds * 20;
        if (age > 0) {
            age = 0;
        }
        this.setGrowingAge(age);
    }

    public boolean isChild() {
        return this.getGrowingAge() < 0;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (this.world.isRemote) {
            this.setScaleForAge(this.isChild());
        } else {
            int age = this.getGrowingAge();
            if (age < 0) {
                this.setGrowingAge(age + 1);
            } else if (age > 0) {
                this.setGrowingAge(age - 1);
            }
        }
    }

    /** Half size while young. */
    public void setScaleForAge(boolean child) {
        this.setScale(child ? 0.5F : 1.0F);
    }

    /** Sizes this one to the factor times the size setSize keeps, once a size is kept. */
    @Override
    public void setScale(float scale) {
        if (this.ageWidth > 0.0F) {
            super.setSize(this.ageWidth * scale, this.ageHeight * scale);
        }
    }

    @Override
    public void setSize(float width, float height) {
        boolean first = this.ageWidth > 0.0F;
        this.ageWidth = width;
        this.ageHeight = height;
        if (!first) {
            super.setSize(width, height);
        }
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setInt("growingAge", this.getGrowingAge());
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag) {
        super.readEntityFromNBT(tag);
        this.setGrowingAge(tag.getInt("growingAge"));
    }
}
