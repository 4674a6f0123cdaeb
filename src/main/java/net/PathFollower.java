package net;

/**
 * A path found for a mob: its points in order and the index of the point it walks to next. The
 * path is done when the index reaches the length; the length can be cut to stop early.
 */
public class PathFollower {
    private final Chunk[] points;
    private int currentPathIndex;
    private int pathLength;

    public PathFollower(Chunk[] points) {
        this.points = points;
        this.pathLength = points.length;
    }

    public boolean isFinished() {
        return this.currentPathIndex >= this.pathLength;
    }

    /** The last point of the path, null for an empty one. */
    public Chunk getFinalPathPoint() {
        return this.pathLength > 0 ? this.points[this.pathLength - 1] : null;
    }

    public Chunk getPathPointFromIndex(int index) {
        return this.points[index];
    }

    public int getCurrentPathLength() {
        return this.pathLength;
    }

    public void setCurrentPathLength(int length) {
        this.pathLength = length;
    }

    public int getCurrentPathIndex() {
        return this.currentPathIndex;
    }

    public void setCurrentPathIndex(int index) {
        this.currentPathIndex = index;
    }

    /** Where the entity's feet go at that point: the middle of the cells its width covers. */
    public Vec3 getVectorFromIndex(Entity4 entity, int index) {
        double x = this.points[index].x + (int) (entity.width + 1.0F) * 0.5;
        double y = this.points[index].y;
        double z = this.points[index].z + (int) (entity.width + 1.0F) * 0.5;
        return new Vec3(x, y, z);
    }

    public Vec3 getPosition(Entity4 entity) {
        return this.getVectorFromIndex(entity, this.currentPathIndex);
    }

    /** Whether the other path has the same points. */
    public boolean isSamePath(PathFollower other) {
        if (other == null || other.points.length != this.points.length) {
            return false;
        }
        for (int i = 0; i < this.points.length; ++i) {
            if (this.points[i].x != other.points[i].x || this.points[i].y != other.points[i].y || this.points[i].z != other.points[i].z) {
                return false;
            }
        }
        return true;
    }
}
