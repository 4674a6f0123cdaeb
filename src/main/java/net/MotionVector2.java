/*
 * Abstract holder of an x/y/z offset whose setOffset behaviour depends on
 * ComponentStore.isReady().
 */
package net;

public abstract class MotionVector2 implements Marker2 {
    private double offsetX;
    private double offsetY;
    private double offsetZ;

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getOffsetZ() {
        return this.offsetZ;
    }

    /**
     * When not ready, accumulate adds to all three offsets and returns, while non-accumulating
     * calls replace all three; when ready, only offsetZ is replaced and x and y keep their values.
     */
    public void setOffset(double x, double y, double z, boolean accumulate) {
        boolean ready = ComponentStore.isReady();
        if (!ready) {
            if (accumulate) {
                this.offsetX += x;
                this.offsetY += y;
                this.offsetZ += z;
                if (!ready)
                    return;
            }
            this.offsetX = x;
            this.offsetY = y;
        }
        this.offsetZ = z;
    }
}
