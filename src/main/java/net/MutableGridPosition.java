/*
 * A GridPosition whose coordinates live in its own mutable fields and are read through overridden
 * getters, so one instance can be moved in place by set or by the package-level setX, setY and
 * setZ.
 */
package net;

public final class MutableGridPosition extends GridPosition {
    private int posX;
    private int posY;
    private int posZ;

    public MutableGridPosition() {
        this(0, 0, 0);
    }

    public MutableGridPosition(final int x, final int y, final int z) {
        // The base is built at the origin because the getters below never read its coordinates.
        super(0, 0, 0);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    @Override
    public int getX() {
        return this.posX;
    }

    @Override
    public int getY() {
        return this.posY;
    }

    @Override
    public int getZ() {
        return this.posZ;
    }

    public MutableGridPosition set(final int x, final int y, final int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        return this;
    }

    /**
     * Each setter returns the value it wrote, so the call can sit inside an expression.
     */
    static int setX(final MutableGridPosition position, final int x) {
        position.posX = x;
        return x;
    }

    static int setY(final MutableGridPosition position, final int y) {
        position.posY = y;
        return y;
    }

    static int setZ(final MutableGridPosition position, final int z) {
        position.posZ = z;
        return z;
    }
}
