/*
 * Holds a shape id, a solid flag and an x,y position; the shape and solid flag are fixed at
 * construction, while x and y can be changed through their setters.
 */
package net;

public class Transform {
    private final ResourceId shape;
    private final boolean solid;
    private double x;
    private double y;

    public Transform(ResourceId shape, double x, double y, boolean solid) {
        this.shape = shape;
        this.x = x;
        this.y = y;
        this.solid = solid;
    }

    /**
     * Copies all four fields, so moving the copy with setX or setY leaves the source unchanged,
     * though both still refer to the same ResourceId object.
     */
    public Transform(Transform other) {
        this.shape = other.shape;
        this.x = other.x;
        this.y = other.y;
        this.solid = other.solid;
    }

    public ResourceId getShape() {
        return this.shape;
    }

    public double getX() {
        return this.x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return this.y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public boolean isSolid() {
        return this.solid;
    }
}
