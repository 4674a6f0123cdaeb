package net;

/** The box of a screen element (x, y, width and height); two boxes are equal when all four are. */
public abstract class BaseRecord {
    protected int x;
    protected int y;
    protected int width;
    protected int height;

    public BaseRecord(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseRecord)) {
            return false;
        }
        BaseRecord that = (BaseRecord) other;
        return this.x == that.x && this.y == that.y && this.width == that.width && this.height == that.height;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.x, this.y, this.width, this.height);
    }
}
