/*
 * Integer block positions on top of BlockOffset, built from entities, vectors, particles or other
 * offsets. The offset and move methods return a new GridPosition, or this same instance when the
 * shift is zero, and the directional helpers all funnel into move(direction, distance). toLong
 * packs the three coordinates into one long with X high, Y in the middle and Z low, and fromLong
 * unpacks them with sign extension. The static iterate methods sort two corners into a min and max
 * box before handing it to an iterable.
 */
package net;

public class GridPosition extends BlockOffset {
    public static final GridPosition ORIGIN = new GridPosition(0, 0, 0);
    /**
     * Z uses the same width as X and Y gets what is left of 64 bits; every shift and mask below
     * follows from xBits, so changing it changes the packed format.
     */
    private static final int xBits = 1 + MathHelper3.log2(MathHelper3.nextPowerOfTwo(30000000));
    private static final int zBits = GridPosition.xBits;
    private static final int yBits = 64 - GridPosition.xBits - GridPosition.zBits;
    private static final int yShift = GridPosition.zBits;
    /**
     * Z sits in the lowest zBits and Y directly above it, with X above Y; since xShift + xBits
     * equals 64, X reaches bit 63 and the three fields fill the long exactly.
     */
    private static final int xShift = GridPosition.yShift + GridPosition.yBits;
    /**
     * The masks keep only each field's low bits, which cuts off the sign-extended upper bits of
     * negative ints before shifting; y = -1 becomes a Y field of all ones.
     */
    private static final long xMask = (1L << GridPosition.xBits) - 1L;
    private static final long yMask = (1L << GridPosition.yBits) - 1L;
    private static final long zMask = (1L << GridPosition.zBits) - 1L;

    public GridPosition(int x, int y, int z) {
        super(x, y, z);
    }

    public GridPosition(double x, double y, double z) {
        super(x, y, z);
    }

    public GridPosition(final Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    public GridPosition(final Vec3 vec) {
        this(vec.x, vec.y, vec.z);
    }

    public GridPosition(final Particle particle) {
        this(particle.posX, particle.posY, particle.posZ);
    }

    public GridPosition(final BlockOffset offset) {
        this(offset.getX(), offset.getY(), offset.getZ());
    }

    /**
     * The sums are doubles and pass through the double constructor, so BlockOffset turns them back
     * into whole coordinates; all-zero deltas return this without allocating.
     */
    public GridPosition offsetByDoubles(final double dx, final double dy, final double dz) {
        return (dx != 0.0 || dy != 0.0 || dz != 0.0) ? new GridPosition(this.getX() + dx, this.getY() + dy, this.getZ() + dz) : this;
    }

    public GridPosition offset(final int dx, final int dy, final int dz) {
        return (dx != 0 || dy != 0 || dz != 0) ? new GridPosition(this.getX() + dx, this.getY() + dy, this.getZ() + dz) : this;
    }

    public GridPosition addVector(final BlockOffset other) {
        return (other.getX() != 0 || other.getY() != 0 || other.getZ() != 0) ? new GridPosition(this.getX() + other.getX(), this.getY() + other.getY(), this.getZ() + other.getZ()) : this;
    }

    /**
     * Uses the same zero shortcut as addVector; (5,5,5) minus (1,2,3) gives a new (4,3,2).
     */
    public GridPosition subtractVector(final BlockOffset other) {
        return (other.getX() != 0 || other.getY() != 0 || other.getZ() != 0) ? new GridPosition(this.getX() - other.getX(), this.getY() - other.getY(), this.getZ() - other.getZ()) : this;
    }

    /**
     * Each directional helper calls move(direction, distance) virtually, so a subclass override of
     * that method governs all of them.
     */
    public GridPosition moveUpOne() {
        return this.moveUp(1);
    }

    public GridPosition moveUp(final int distance) {
        return this.move(Direction.UP, distance);
    }

    public GridPosition moveDownOne() {
        return this.moveDown(1);
    }

    public GridPosition moveDown(final int distance) {
        return this.move(Direction.DOWN, distance);
    }

    public GridPosition moveNorthOne() {
        return this.moveNorth(1);
    }

    public GridPosition moveNorth(final int distance) {
        return this.move(Direction.NORTH, distance);
    }

    public GridPosition moveSouthOne() {
        return this.moveSouth(1);
    }

    public GridPosition moveSouth(final int distance) {
        return this.move(Direction.SOUTH, distance);
    }

    public GridPosition moveWestOne() {
        return this.moveWest(1);
    }

    public GridPosition moveWest(final int distance) {
        return this.move(Direction.WEST, distance);
    }

    public GridPosition moveEastOne() {
        return this.moveEast(1);
    }

    public GridPosition moveEast(final int distance) {
        return this.move(Direction.EAST, distance);
    }

    public GridPosition move(final Direction direction) {
        return this.move(direction, 1);
    }

    /**
     * Scales the direction's unit offsets by distance, so offsets (0,1,0) with distance 3 take
     * (2,5,7) to (2,8,7); a negative distance moves the opposite way.
     */
    public GridPosition move(final Direction direction, final int distance) {
        return (distance != 0) ? new GridPosition(this.getX() + DirectionAccessor.getOffsetX(direction) * distance, this.getY() + DirectionAccessor.getOffsetY(direction) * distance, this.getZ() + DirectionAccessor.getOffsetZ(direction) * distance) : this;
    }

    /**
     * Right-handed cross product on int components, returned as a GridPosition; for example
     * (1,0,0) x (0,1,0) = (0,0,1).
     */
    @Override
    public GridPosition crossProduct(final BlockOffset other) {
        return new GridPosition(this.getY() * other.getZ() - this.getZ() * other.getY(), this.getZ() * other.getX() - this.getX() * other.getZ(), this.getX() * other.getY() - this.getY() * other.getX());
    }

    /**
     * A coordinate wider than its field loses its high bits here and does not come back the same
     * from fromLong.
     */
    public long toLong() {
        return (this.getX() & GridPosition.xMask) << GridPosition.xShift | (this.getY() & GridPosition.yMask) << GridPosition.yShift | (this.getZ() & GridPosition.zMask);
    }

    /**
     * Each field is shifted left until its top bit reaches bit 63, then shifted right
     * arithmetically down to bit 0, which restores the sign that the masks dropped; for X the left
     * shift is zero.
     */
    public static GridPosition fromLong(final long packed) {
        final int x = (int)(packed << 64 - GridPosition.xShift - GridPosition.xBits >> 64 - GridPosition.xBits);
        final int y = (int)(packed << 64 - GridPosition.yShift - GridPosition.yBits >> 64 - GridPosition.yBits);
        final int z = (int)(packed << 64 - GridPosition.zBits >> 64 - GridPosition.zBits);
        return new GridPosition(x, y, z);
    }

    /**
     * The corners may come in any order, because the per-axis minimum and maximum rebuild the same
     * box whichever corner is passed first.
     */
    public static Iterable<GridPosition> iterateBetween(GridPosition from, GridPosition to) {

        GridPosition min = new GridPosition(MathHelper2.minInt(from.getX(),to.getX()),
                                        MathHelper2.minInt(from.getY(),to.getY()),
                                        MathHelper2.minInt(from.getZ(),to.getZ()));

        GridPosition max = new GridPosition(MathHelper2.maxInt(from.getX(),to.getX()),
                                        MathHelper2.maxInt(from.getY(),to.getY()),
                                        MathHelper2.maxInt(from.getZ(),to.getZ()));

        return new PositionIterable(min,max);
    }

    /**
     * Sorts the corners the same way but hands the box to MutablePositionIterable, whose elements
     * are MutableGridPosition.
     */
    public static Iterable<MutableGridPosition> iterateMutableBetween(GridPosition from, GridPosition to) {

        GridPosition min = new GridPosition(MathHelper2.minInt(from.getX(),to.getX()),
                MathHelper2.minInt(from.getY(),to.getY()),
                MathHelper2.minInt(from.getZ(),to.getZ()));

        GridPosition max = new GridPosition(MathHelper2.maxInt(from.getX(),to.getX()),
                MathHelper2.maxInt(from.getY(),to.getY()),
                MathHelper2.maxInt(from.getZ(),to.getZ()));

        return new MutablePositionIterable(min,max);
    }

}
