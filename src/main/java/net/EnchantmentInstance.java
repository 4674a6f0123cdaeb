package net;

/**
 * One potion effect on a living entity: which potion (its id), how many ticks are left and how
 * strong it is (amplifier 0 is level I). Ambient effects come from a beacon; the particles can be
 * hidden. Each tick onUpdate counts the duration down and lets the potion act.
 */
public class EnchantmentInstance {
    private final int potionID;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;
    private boolean isPotionDurationMax;
    /** Set on instances picked for an enchanting offer that came from a treasure roll. */
    private boolean flagged;

    public EnchantmentInstance(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false, true);
    }

    public EnchantmentInstance(int id, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
        this.showParticles = showParticles;
    }

    public EnchantmentInstance(EnchantmentInstance other) {
        this(other.potionID, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /** Takes over the stronger amplifier, or the longer duration at the same amplifier. */
    public void combine(EnchantmentInstance other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = other.isAmbient;
        }
        this.showParticles = other.showParticles;
    }

    public int getPotionID() {
        return this.potionID;
    }

    public int getId() {
        return this.potionID;
    }

    public BlockIds getPotion() {
        return BlockIds.byId(this.potionID);
    }

    public int getDuration() {
        return this.duration;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    public int getLevel() {
        return this.amplifier;
    }

    public boolean isVisible() {
        return this.showParticles;
    }

    public boolean isEnabled() {
        return this.duration > 0;
    }

    public void setMaxDuration(boolean max) {
        this.isPotionDurationMax = max;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /** Counts one tick down and lets the potion act on the entity; false once it has run out. */
    public boolean onUpdate(LivingCreature entity) {
        if (this.duration > 0) {
            BlockIds potion = this.getPotion();
            if (potion != null && potion.isReady(this.duration, this.amplifier)) {
                potion.performEffect(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public String getEffectName() {
        BlockIds potion = this.getPotion();
        return potion == null ? "" : potion.getName();
    }

    public static EnchantmentInstance readCustomPotionEffectFromNBT(NbtCompound tag) {
        int id = tag.getByte("potionID");
        if (BlockIds.byId(id) == null) {
            return null;
        }
        boolean particles = !tag.hasKey("showParticles") || tag.getBoolean("showParticles");
        return new EnchantmentInstance(id, tag.getInt("duration"), tag.getByte("amplifier"), tag.getBoolean("isAmbient"), particles);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EnchantmentInstance)) {
            return false;
        }
        EnchantmentInstance other = (EnchantmentInstance) o;
        return this.potionID == other.potionID && this.amplifier == other.amplifier && this.duration == other.duration && this.isAmbient == other.isAmbient;
    }

    @Override
    public int hashCode() {
        return this.potionID;
    }

    @Override
    public String toString() {
        return this.getEffectName() + " (amplifier " + this.amplifier + ", duration " + this.duration + ")";
    }
}
