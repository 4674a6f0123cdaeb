package net;

/**
 * A painting: it hangs on the block at hangingPosition, faces facing and shows the art named by
 * title. The server sends it to the client in a ProfileDataPacket.
 */
public class ProfileEntity extends Entity4 {
    protected GridPosition hangingPosition;
    public Direction facing;
    public String title;

    public ProfileEntity(World world) {
        super(world);
    }

    public ProfileEntity(World world, GridPosition pos, Direction facing, String title) {
        this(world);
        this.hangingPosition = pos;
        this.facing = facing;
        this.title = title;
        this.setPosition(BlockPosUtil.getX(pos) + 0.5D, BlockPosUtil.getY(pos) + 0.5D, BlockPosUtil.getZ(pos) + 0.5D);
    }

    public GridPosition getHangingPosition() {
        return this.hangingPosition;
    }
}
