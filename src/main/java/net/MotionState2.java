package net;

/**
 * A mob's path navigator: finds a path to a place or an entity (within the mob's follow range)
 * and each tick hands the next point of it to the mob's move helper, until the path is done or
 * the mob is stuck. The kind of ground (walking, swimming, flying) is up to the subclass: how the
 * path finder is made, where a path starts, when the mob may follow it and whether a straight
 * line between two points is clear.
 */
public abstract class MotionState2 {
    protected LivingEntity entity;
    protected World world;
    protected PathFollower path;
    protected double speed;
    private final EntityTracker2 pathSearchRange;
    private final PathFinder pathFinder;
    private int totalTicks;
    private int ticksAtLastPos;
    private Vec3 lastPosCheck = Vec3.ZERO;
    private float heightRequirement = 1.0F;

    public MotionState2(LivingEntity entity, World world) {
        this.entity = entity;
        this.world = world;
        this.pathSearchRange = entity.getEntityAttribute(Attributes2.followRange);
        this.pathFinder = this.createPathNavigator();
    }

    protected abstract PathFinder createPathNavigator();

    /** Where a path of the mob starts. */
    protected abstract Vec3 getStartVector();

    /** Whether the mob stands where it can follow a path. */
    protected abstract boolean isOnSolidGround();

    /** Whether the mob can walk straight from start to end with the given size in blocks. */
    protected abstract boolean isPathClear(Vec3 start, Vec3 end, int sizeX, int sizeY, int sizeZ);

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public float getPathSearchRange() {
        return (float) this.pathSearchRange.getBorderDamage();
    }

    public PathFollower getPathToXYZ(double x, double y, double z) {
        return this.getPathTo(new GridPosition(MathHelper3.floor(x), (int) y, MathHelper3.floor(z)));
    }

    public PathFollower getPathTo(GridPosition pos) {
        if (!this.isOnSolidGround()) {
            return null;
        }
        float range = this.getPathSearchRange();
        return this.pathFinder.createEntityPathTo(this.world, this.entity, pos, range);
    }

    public PathFollower getPathToEntityLiving(Entity4 target) {
        if (!this.isOnSolidGround()) {
            return null;
        }
        float range = this.getPathSearchRange();
        return this.pathFinder.createEntityPathTo(this.world, this.entity, target, range);
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        return this.setPath(this.getPathToXYZ(MathHelper3.floor(x), (int) y, MathHelper3.floor(z)), speed);
    }

    public boolean tryMoveToEntityLiving(Entity4 target, double speed) {
        PathFollower found = this.getPathToEntityLiving(target);
        return found != null && this.setPath(found, speed);
    }

    /** Follows the path from now on at the given speed; false (and no path) when it is null or empty. */
    public boolean setPath(PathFollower newPath, double speed) {
        if (newPath == null) {
            this.path = null;
            return false;
        }
        if (!newPath.isSamePath(this.path)) {
            this.path = newPath;
        }
        if (this.path.getCurrentPathLength() == 0) {
            return false;
        }
        this.speed = speed;
        Vec3 position = this.getEntityPosition();
        this.ticksAtLastPos = this.totalTicks;
        this.lastPosCheck = position;
        return true;
    }

    public PathFollower getPath() {
        return this.path;
    }

    public void onUpdateNavigation() {
        ++this.totalTicks;
        if (this.noPath()) {
            return;
        }
        if (this.isOnSolidGround()) {
            this.updateNavigation();
        } else if (this.path != null && !this.path.isFinished()) {
            Vec3 position = this.getEntityPosition();
            Vec3 next = this.path.getVectorFromIndex(this.entity, this.path.getCurrentPathIndex());
            if (position.y > next.y && !this.entity.onGround && MathHelper3.floor(position.x) == MathHelper3.floor(next.x) && MathHelper3.floor(position.z) == MathHelper3.floor(next.z)) {
                this.path.setCurrentPathIndex(this.path.getCurrentPathIndex() + 1);
            }
        }
        if (!this.noPath()) {
            Vec3 target = this.path.getPosition(this.entity);
            if (target != null) {
                this.entity.getMoveHelper().setMoveTo(target.x, target.y, target.z, this.speed);
            }
        }
    }

    /**
     * Moves the path on: skips the points the mob already stands at, then the ones it can walk to
     * in a straight line, and checks whether it got stuck.
     */
    protected void updateNavigation() {
        Vec3 position = this.getEntityPosition();
        int end = this.path.getCurrentPathLength();
        for (int i = this.path.getCurrentPathIndex(); i < this.path.getCurrentPathLength(); ++i) {
            if (this.path.getPathPointFromIndex(i).y != (int) position.y) {
                end = i;
                break;
            }
        }
        float reach = this.entity.width * this.entity.width * this.heightRequirement;
        for (int i = this.path.getCurrentPathIndex(); i < end; ++i) {
            Vec3 point = this.path.getVectorFromIndex(this.entity, i);
            if (position.distanceSquared(point) < reach) {
                this.path.setCurrentPathIndex(i + 1);
            }
        }
        int sizeX = MathHelper3.ceil(this.entity.width);
        int sizeY = (int) this.entity.height + 1;
        for (int i = end - 1; i >= this.path.getCurrentPathIndex(); --i) {
            if (this.isPathClear(position, this.path.getVectorFromIndex(this.entity, i), sizeX, sizeY, sizeX)) {
                this.path.setCurrentPathIndex(i);
                break;
            }
        }
        this.checkForStuck(position);
    }

    /** Gives the path up when the mob has not moved more than a little in the last 100 ticks. */
    protected void checkForStuck(Vec3 position) {
        if (this.totalTicks - this.ticksAtLastPos > 100) {
            if (position.distanceSquared(this.lastPosCheck) < 2.25) {
                this.clearPathEntity();
            }
            this.ticksAtLastPos = this.totalTicks;
            this.lastPosCheck = position;
        }
    }

    public boolean noPath() {
        return this.path == null || this.path.isFinished();
    }

    public void clearPathEntity() {
        this.path = null;
    }

    /** Where the mob stands, at the height its paths start at (the subclass's getStartVector). */
    protected Vec3 getEntityPosition() {
        return this.getStartVector();
    }

    protected boolean isInWater() {
        return this.entity.isInWater() || this.entity.isInLava();
    }
}
