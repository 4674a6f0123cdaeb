package net;

/**
 * An item frame: it hangs on the block at hangingPosition, faces facing and shows an item
 * (a map shown in one is kept up to date for the players that see it).
 */
public class Painting extends Entity4 {
    protected GridPosition hangingPosition;
    public Direction facing;

    public Painting(World world) {
        super(world);
    }

    public Painting(World world, GridPosition pos, Direction facing) {
        this(world);
        this.hangingPosition = pos;
        this.facing = facing;
        this.setPosition(BlockPosUtil.getX(pos) + 0.5D, BlockPosUtil.getY(pos) + 0.5D, BlockPosUtil.getZ(pos) + 0.5D);
    }

    public GridPosition getHangingPosition() {
        return this.hangingPosition;
    }
}
