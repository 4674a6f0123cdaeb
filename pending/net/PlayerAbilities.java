package net;

/**
 * What a player may do in its game mode: take no damage, fly (and whether it is flying), build
 * instantly (creative) and change blocks, and how fast it flies and walks. Saved under
 * "abilities".
 */
public class PlayerAbilities {
    public boolean disableDamage;
    public boolean isFlying;
    public boolean allowFlying;
    public boolean isCreativeMode;
    public boolean allowEdit = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void writeCapabilitiesToNBT(NbtCompound tag) {
        NbtCompound abilities = new NbtCompound();
        abilities.setBoolean("invulnerable", this.disableDamage);
        abilities.setBoolean("flying", this.isFlying);
        abilities.setBoolean("mayfly", this.allowFlying);
        abilities.setBoolean("instabuild", this.isCreativeMode);
        abilities.setBoolean("mayBuild", this.allowEdit);
        abilities.setFloat("flySpeed", this.flySpeed);
        abilities.setFloat("walkSpeed", this.walkSpeed);
        tag.setTag("abilities", abilities);
    }

    public void readCapabilitiesFromNBT(NbtCompound tag) {
        if (!tag.hasKeyOfType("abilities", 10)) {
            return;
        }
        NbtCompound abilities = tag.getCompound("abilities");
        this.disableDamage = abilities.getBoolean("invulnerable");
        this.isFlying = abilities.getBoolean("flying");
        this.allowFlying = abilities.getBoolean("mayfly");
        this.isCreativeMode = abilities.getBoolean("instabuild");
        if (abilities.hasKeyOfType("flySpeed", 99)) {
            this.flySpeed = abilities.getFloat("flySpeed");
            this.walkSpeed = abilities.getFloat("walkSpeed");
        }
        if (abilities.hasKeyOfType("mayBuild", 1)) {
            this.allowEdit = abilities.getBoolean("mayBuild");
        }
    }

    public boolean isInvulnerable() {
        return this.disableDamage;
    }

    public boolean allowsEditing() {
        return this.allowEdit;
    }

    public float getFlySpeed() {
        return this.flySpeed;
    }

    public void setFlySpeed(float speed) {
        this.flySpeed = speed;
    }

    public float getWalkSpeed() {
        return this.walkSpeed;
    }

    public void setPlayerWalkSpeed(float speed) {
        this.walkSpeed = speed;
    }
}
