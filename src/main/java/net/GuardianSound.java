package net;

/**
 * The sound of a Guardian's attack, heard where the guardian is. The name of the sound is not in
 * the repo, so it has none (getDisplay is null).
 */
public class GuardianSound implements ControlState {
    private final Guardian guardian;

    public GuardianSound(Guardian guardian) {
        this.guardian = guardian;
    }

    @Override
    public ResourceId getDisplay() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return 1.0F;
    }

    @Override
    public float getSpin() {
        return 1.0F;
    }

    @Override
    public float getDamage() {
        return (float) this.guardian.posX;
    }

    @Override
    public float getOffset() {
        return (float) this.guardian.posY;
    }

    @Override
    public float getScale() {
        return (float) this.guardian.posZ;
    }

    @Override
    public Inventory getSettings() {
        return null;
    }
}
