package net;

/** Posted on the event bus when a motion is made; subscribers may change its components. */
public class PositionVector {
    private double x;
    private double y;
    private double z;

    public PositionVector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setZ(double z) {
        this.z = z;
    }
}
