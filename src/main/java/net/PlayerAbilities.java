/*
 * Seven values round-trip through one nested compound. writeCapabilitiesToNBT puts every one of
 * them under "abilities", and readCapabilitiesFromNBT restores them, leaving a field untouched
 * when its key is missing. A second set of accessors near the end reads and writes the same fields
 * under other names, so changing a value through either set of names changes the same state.
 */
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
    /**
     * Starts true, and stays true on load when the saved tag has no allowEdit key.
     */
    public boolean allowEdit = true;
    /**
     * Starts at 0 until a load or a setter gives it a value.
     */
    private float flySpeed;
    /** Starts at the movement speed PlayerEntity.registerAttributes gives the player (0.1F widened). */
    private float walkSpeed = 0.1F;

    public void writeCapabilitiesToNBT(NbtCompound tag) {
        NbtCompound abilities = new NbtCompound();
        abilities.setBoolean("disableDamage", this.disableDamage);
        abilities.setBoolean("isFlying", this.isFlying);
        abilities.setBoolean("allowFlying", this.allowFlying);
        abilities.setBoolean("isCreativeMode", this.isCreativeMode);
        abilities.setBoolean("allowEdit", this.allowEdit);
        abilities.setFloat("flySpeed", this.flySpeed);
        abilities.setFloat("walkSpeed", this.walkSpeed);
        tag.setTag("abilities", abilities);
    }

    public void readCapabilitiesFromNBT(NbtCompound tag) {
        // 10 is the NBT compound type; without an abilities compound, nothing is changed.
        if (!tag.hasKeyOfType("abilities", 10)) {
            return;
        }
        NbtCompound abilities = tag.getCompound("abilities");
        this.disableDamage = abilities.getBoolean("disableDamage");
        this.isFlying = abilities.getBoolean("isFlying");
        this.allowFlying = abilities.getBoolean("allowFlying");
        this.isCreativeMode = abilities.getBoolean("isCreativeMode");
        // Both speeds load only when flySpeed is present, so older tags without speeds keep the
        // current values; walkSpeed has no check of its own.
        if (abilities.hasKeyOfType("flySpeed", 99)) {
            this.flySpeed = abilities.getFloat("flySpeed");
            this.walkSpeed = abilities.getFloat("walkSpeed");
        }
        // 1 is the NBT byte type; the flag is read only when it is stored.
        if (abilities.hasKeyOfType("allowEdit", 1)) {
            this.allowEdit = abilities.getBoolean("allowEdit");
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

    // The same values under the names FlagAccessor uses.
    /** Creative: callers skip using up items. */
    public boolean isLocked() { return this.isCreativeMode; }
    public void setLocked(boolean locked) { this.isCreativeMode = locked; }
    /**
     * isSelected and setSelected are the flying state; isVisible and setActive are the permission
     * to fly.
     */
    public boolean isSelected() { return this.isFlying; }
    public void setSelected(boolean selected) { this.isFlying = selected; }
    public boolean isVisible() { return this.allowFlying; }
    public void setActive(boolean active) { this.allowFlying = active; }
    public boolean isEnabled() { return this.allowEdit; }
    public void setEnabled(boolean enabled) { this.allowEdit = enabled; }
    public boolean isFocused() { return this.disableDamage; }
    public void setFocused(boolean focused) { this.disableDamage = focused; }
    public float getScale() { return this.flySpeed; }
    public void setScale(float scale) { this.flySpeed = scale; }
    public float getOpacity() { return this.walkSpeed; }
    public void setOpacity(float opacity) { this.walkSpeed = opacity; }
    /**
     * addListener saves into tag and removeListener loads from it, through the two methods above.
     */
    public void addListener(NbtCompound tag) { this.writeCapabilitiesToNBT(tag); }
    public void removeListener(NbtCompound tag) { this.readCapabilitiesFromNBT(tag); }
}
