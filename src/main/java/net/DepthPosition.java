/*
 * Extends a grid position with a fixed integer depth, copying x, y and z from another position.
 */
package net;

class DepthPosition extends GridPosition {

    private final int depth;

    public DepthPosition(GridPosition pos, int depth) {
        super(pos.getX(), pos.getY(), pos.getZ());
        this.depth = depth;
    }

    public int getDepth() {
        return this.depth;
    }
}
