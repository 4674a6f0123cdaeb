package net;

/** A block position whose coordinates can be changed, so one instance can be handed out along a walk. */
public class Vector3 extends BlockPos {
    private int x;
    private int y;
    private int z;

    public Vector3(int x, int y, int z) {
        super(0, 0, 0);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() { return this.x; }

    @Override
    public int getY() { return this.y; }

    @Override
    public int getZ() { return this.z; }

    public Vector3 set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
