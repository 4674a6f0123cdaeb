package net;

/**
 * A monster: it attacks players, likes the dark (it spawns only where the light is low enough)
 * and burns no less in daylight for being one; monsters despawn when no player is near.
 */
public abstract class MonsterEntity extends TargetingMob implements Hostile {
    public MonsterEntity(World world) {
        super(world);
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
    }

    /** How much the monster likes a place: the darker the better. */
    public float getBlockPathWeight(GridPosition pos) {
        return 0.5F - this.world.getLightBrightness(pos);
    }

    @Override
    public float getPathWeight(GridPosition pos) {
        return this.getBlockPathWeight(pos);
    }

    /** Whether the light at the feet is low enough, with a random part so it thins out towards brighter places. */
    protected boolean isValidLightLevel() {
        GridPosition feet = new GridPosition(this.posX, this.getEntityBoundingBox().minY, this.posZ);
        return this.world.getLight(feet) <= this.rand.nextInt(8);
    }

    @Override
    public boolean getCanSpawnHere() {
        return this.world.getDifficulty() != Difficulty.PEACEFUL && this.isValidLightLevel() && super.getCanSpawnHere();
    }

    @Override
    protected int getExperienceValue(PlayerEntity player) {
        return 5;
    }
}
