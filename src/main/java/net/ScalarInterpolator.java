package net;

/**
 * A sound to play once: its location, volume and pitch, and the place it sounds from (x, y, z).
 * The made-up forms play at full volume; those with no place sound at 0, 0, 0.
 */
public class ScalarInterpolator implements ControlState {
    private final ResourceId location;
    private final float volume;
    private final float pitch;
    private final float x;
    private final float y;
    private final float z;

    public ScalarInterpolator(ResourceId location, float volume, float pitch, float x, float y, float z) {
        this.location = location;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static ScalarInterpolator create(ResourceLocation location) {
        return new ScalarInterpolator(location, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
    }

    public static ScalarInterpolator create(ResourceLocation location, float pitch) {
        return new ScalarInterpolator(location, 1.0F, pitch, 0.0F, 0.0F, 0.0F);
    }

    public static ScalarInterpolator create(ResourceLocation location, float x, float y, float z) {
        return new ScalarInterpolator(location, 1.0F, 1.0F, x, y, z);
    }

    @Override
    public ResourceId getDisplay() {
        return this.location;
    }

    /** Whether it repeats: a one-off sound does not. */
    @Override
    public boolean isActive() {
        return false;
    }

    /** The delay between repeats. */
    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return this.volume;
    }

    @Override
    public float getSpin() {
        return this.pitch;
    }

    @Override
    public float getDamage() {
        return this.x;
    }

    @Override
    public float getOffset() {
        return this.y;
    }

    @Override
    public float getScale() {
        return this.z;
    }

    @Override
    public Inventory getSettings() {
        return null;
    }
}
