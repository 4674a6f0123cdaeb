package net;

/**
 * A pair of float dimensions.
 */
public class ScaledSize {

    public float width;
    public float height;

    public ScaledSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Creates a scaled copy: (width * 0.8, height * 0.6).
     */
    public ScaledSize scaled() {
        return new ScaledSize(this.width * 0.8F, this.height * 0.6F);
    }
}
