/*
 * Immutable holder for a weight, an enabled flag, a scale and a visible flag, set once in the
 * constructor and read through getters; the class is final, so no subclass can add setters.
 */
package net;

public final class SpawnSettings {
    private final int weight;
    private final boolean enabled;
    private final float scale;
    private final boolean visible;

    public SpawnSettings(final int weight, final boolean enabled, final float scale, final boolean visible) {
        this.weight = weight;
        this.enabled = enabled;
        this.scale = scale;
        this.visible = visible;
    }

    public int getWeight() {
        return this.weight;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public float getScale() {
        return this.scale;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
