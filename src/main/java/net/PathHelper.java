/*
 * Static pass-through helpers for three groups of calls: queries and factories on DamageSource,
 * navigation on MotionState2 and PathFollower, and path search on PathFinder3. None of them adds
 * checks or caching; each forwards its arguments and returns the callee's result. The only state
 * is a static boolean flag with a getter, a setter and isDefaultFlag.
 */
package net;

/**
 * Helper class wrapping calls on {@link DamageSource}
 *
 * @see DamageSource
 */
public class PathHelper {
    /**
     * The flag value
     */
    private static boolean flag;

    static {
        // The flag starts false, so isDefaultFlag is true when the class loads and setFlag(true)
        // does not run here; the flag stays false after initialization.
        if (!PathHelper.isDefaultFlag()) setFlag(true);
    }

    /**
     * Returns the first entity of a source
     *
     * @see DamageSource#getFirstBound()
     * @param source The source
     * @return The first entity
     */
    public static boolean isNavigating(MotionState2 navigator) {
        // True while the navigator has a path, as the negation of noPath. This one wraps
        // MotionState2, not DamageSource.
        return !navigator.noPath();
    }

    /**
     * Every method from here through getName(DamageSource) calls the same-named DamageSource
     * method, on the source for queries and statically for factories. None checks for null, so a
     * null source throws NullPointerException.
     */
    public static boolean canHarmInCreative(DamageSource source) {
        return source.canHarmInCreative();
    }

    public static boolean isDifficultyScaled(DamageSource source) {
        return source.isDifficultyScaled();
    }

    public static Entity4 getEntity(DamageSource source) {
        return source.getEntity();
    }

    public static boolean isUnblockable(DamageSource source) {
        return source.isUnblockable();
    }

    public static float getHungerDamage(DamageSource source) {
        return source.getHungerDamage();
    }

    public static Entity4 getFirstBound(DamageSource source) {
        return source.getFirstBound();
    }

    public static DamageSource createFrom(Projectile s, Entity4 ent) {
        return DamageSource.createFrom(s, ent);
    }

    public static DamageSource fromEntry(LivingCreature creature) {
        return DamageSource.fromEntry(creature);
    }

    public static boolean isEmpty(DamageSource source) {
        return source.isEmpty();
    }

    public static boolean isComplete(DamageSource source) {
        return source.isComplete();
    }

    public static boolean isClosed(DamageSource source) {
        return source.isClosed();
    }

    public static boolean isFlat(DamageSource source) {
        return source.isFlat();
    }

    public static DamageSource createBetween(Entity4 e1, Entity4 e2) {
        return DamageSource.createBetween(e1, e2);
    }

    public static Entity4 getLastBound(DamageSource source) {
        return source.getLastBound();
    }

    public static ChatComponent intersect(DamageSource source, LivingCreature ent) {
        return source.intersect(ent);
    }

    public static boolean isSolid(DamageSource source) {
        return source.isSolid();
    }

    public static DamageSource fromPoint(Entity4 ent) {
        return DamageSource.fromPoint(ent);
    }

    public static boolean isOpen(DamageSource source) {
        return source.isOpen();
    }

    public static boolean isFull(DamageSource source) {
        return source.isFull();
    }

    public static boolean isValid(DamageSource source) {
        return source.isValid();
    }

    /**
     * Shares its name with getLength(PathFollower); the argument type decides which overload is
     * called.
     */
    public static float getLength(DamageSource source) {
        return source.getLength();
    }

    public static DamageSource fromShape(PlayerEntity source) {
        return DamageSource.fromShape(source);
    }

    public static DamageSource fromSegment(SecondaryProjectile ent, Entity4 ent2) {
        return DamageSource.fromSegment(ent, ent2);
    }

    public static DamageSource fromPair(Entity4 e1, Entity4 e2) {
        return DamageSource.fromPair(e1, e2);
    }

    public static DamageSource fromBox(Explosion source) {
        return DamageSource.fromBox(source);
    }

    public static boolean isInside(DamageSource source) {
        return source.isInside();
    }

    public static String getName(DamageSource source) {
        return source.getName();
    }

    public static void setFlag(boolean flag) {
        PathHelper.flag = flag;
    }

    public static boolean getFlag() {
        return PathHelper.flag;
    }

    public static boolean isDefaultFlag() {
        // Returns true exactly when the flag is false.
        if (!getFlag()) return true;
        return false;
    }

    /** The path the navigator would take to the entity; it is not set (HorseEntity asks for it and keeps none). */
    public static PathFollower getPathToEntity(MotionState2 navigator, Entity4 target) {
        // Whatever PathFollower getPathToEntityLiving gives back, null included, is returned as
        // is.
        return navigator.getPathToEntityLiving(target);
    }

    public static boolean moveTo(MotionState2 navigator, Entity4 target, double speed) {
        return navigator.tryMoveToEntityLiving(target, speed);
    }

    public static boolean isDone(PathFollower path) {
        return path.isFinished();
    }

    /** MoveToGoal looks ahead to min(getLength + 2, getIndex): the reached point plus two, at most the path's length. */
    public static int getIndex(PathFollower path) {
        // The two calls are crossed: getIndex returns getCurrentPathLength, and getLength below
        // returns getCurrentPathIndex. Use each for what it returns, not for its name.
        return path.getCurrentPathLength();
    }

    public static int getLength(PathFollower path) {
        return path.getCurrentPathIndex();
    }

    /** Whether the path ends in the block the point is in. */
    public static boolean isClear(PathFollower path, Vec3 point) {
        Chunk end = path.getFinalPathPoint();
        // All three integer coordinates of the final path point must equal the point's coordinates
        // after MathHelper3.floor; a match on only two axes gives false.
        return end.x == MathHelper3.floor(point.x) && end.y == MathHelper3.floor(point.y) && end.z == MathHelper3.floor(point.z);
    }

    public static void findPath(PathFinder3 finder) {
        // Runs the finder's search; getPath below returns the finder's list of Vec32 points.
        finder.findPath();
    }

    public static java.util.ArrayList<Vec32> getPath(PathFinder3 finder) {
        return finder.getPath();
    }

    /** PathFinder3.isPassableAt answers true for a cell a walker can stand in (the path finder tries those). */
    public static boolean isPassable(int x, int y, int z, boolean airCheck) {
        // Static call that passes the four arguments through unchanged, airCheck included.
        return PathFinder3.isPassableAt(x, y, z, airCheck);
    }
}
