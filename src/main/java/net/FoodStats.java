package net;

/**
 * A player's hunger: the food level (0 to 20, the ten two-point icons InGameHud draws), the
 * saturation that is used up before it, and the exhaustion that actions add and that drains
 * saturation, then food. With a full food level the player heals; with none it starves.
 */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel;
    private float foodExhaustionLevel;
    private int foodTimer;
    private int prevFoodLevel = 20;

    /** Eats food worth that many points, with saturation of the points times the modifier. */
    public void addStats(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier, this.foodLevel);
    }

    public void onUpdate(PlayerEntity player) {
        Difficulty difficulty = player.world.getDifficulty();
        this.prevFoodLevel = this.foodLevel;
        if (this.foodExhaustionLevel > 1.0F) {
            this.foodExhaustionLevel -= 1.0F;
            if (this.foodSaturationLevel > 0.0F) {
                this.foodSaturationLevel = Math.max(this.foodSaturationLevel - 1.0F, 0.0F);
            } else if (difficulty != Difficulty.PEACEFUL) {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
        if (this.foodLevel >= 20 && player.isHurt()) {
            ++this.foodTimer;
            if (this.foodTimer >= 1) {
                player.heal(1.0F);
                this.addExhaustion(1.0F);
                this.foodTimer = 0;
            }
        } else if (this.foodLevel <= 0) {
            ++this.foodTimer;
            if (this.foodTimer >= 1) {
                if (player.getHealth() > 1.0F) {
                    player.attackEntityFrom(DamageSource.STARVE, 1.0F);
                }
                this.foodTimer = 0;
            }
        } else {
            this.foodTimer = 0;
        }
    }

    public void readNBT(NbtCompound tag) {
        if (tag.hasKeyOfType("foodLevel", 99)) {
            this.foodLevel = tag.getInt("foodLevel");
            this.foodTimer = tag.getInt("foodTimer");
            this.foodSaturationLevel = tag.getFloat("foodSaturationLevel");
            this.foodExhaustionLevel = tag.getFloat("foodExhaustionLevel");
        }
    }

    public void writeNBT(NbtCompound tag) {
        tag.setInt("foodLevel", this.foodLevel);
        tag.setInt("foodTimer", this.foodTimer);
        tag.setFloat("foodSaturationLevel", this.foodSaturationLevel);
        tag.setFloat("foodExhaustionLevel", this.foodExhaustionLevel);
    }

    public int getFoodLevel() {
        return this.foodLevel;
    }

    public int getPrevFoodLevel() {
        return this.prevFoodLevel;
    }

    public boolean needFood() {
        return this.foodLevel < 20;
    }

    public void addExhaustion(float exhaustion) {
        this.foodExhaustionLevel += exhaustion;
    }

    public float getSaturationLevel() {
        return this.foodSaturationLevel;
    }

    public void setFoodLevel(int level) {
        this.foodLevel = level;
    }

    public void setFoodSaturationLevel(float level) {
        this.foodSaturationLevel = level;
    }
}
