/*
 * Runs the search in createEntityPathTo: the evaluator is prepared for the world and mob, gives
 * the start and end points, offers neighbours into the shared options array while findPath expands
 * points, and has tick called once the path is built. findPath keeps the walked length, queue
 * estimate and predecessor of each point in maps local to one search, and createPath turns the
 * predecessor links into an ordered array.
 */
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Finds a mob's path with the points its evaluator gives: from the point the mob stands on towards
 * the target's point, always going on from the open point whose walked length plus straight
 * distance to the target is least. The evaluator only offers points within range of the target.
 * When the target cannot be reached the path leads to the point that came closest to it.
 */
public class PathFinder {
    private final ChunkProviderBase evaluator;
    private final Chunk[] options = new Chunk[32];

    public PathFinder(ChunkProviderBase evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * Aims at the bottom of the target's bounding box, at its x and z.
     */
    public PathFollower createEntityPathTo(World world, Entity4 entity, Entity4 target, float range) {
        return this.createEntityPathTo(world, entity, target.posX, target.getEntityBoundingBox().minY, target.posZ, range);
    }

    /**
     * Aims at the block's middle: block 3, 64, 7 gives 3.5, 64.5, 7.5.
     */
    public PathFollower createEntityPathTo(World world, Entity4 entity, GridPosition pos, float range) {
        return this.createEntityPathTo(world, entity, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, range);
    }

    private PathFollower createEntityPathTo(World world, Entity4 entity, double x, double y, double z, float range) {
        this.evaluator.init(world, entity);
        Chunk start = this.evaluator.generate(entity);
        Chunk end = this.evaluator.generateAt(entity, x, y, z);
        PathFollower path = this.findPath(entity, start, end, range);
        this.evaluator.tick();
        return path;
    }

    private PathFollower findPath(Entity4 entity, Chunk start, Chunk end, float range) {
        Map<Chunk, Float> walked = new HashMap<>();
        Map<Chunk, Float> estimate = new HashMap<>();
        Map<Chunk, Chunk> previous = new HashMap<>();
        // The queue reads the estimate map, so a queued point's estimate is only changed after
        // removing it from the queue, as done below.
        PriorityQueue<Chunk> open = new PriorityQueue<>((a, b) -> Float.compare(estimate.get(a), estimate.get(b)));
        walked.put(start, 0.0F);
        estimate.put(start, VectorHelpers.dot(start, end));
        open.add(start);
        Chunk closest = start;
        float closestDistance = VectorHelpers.dot(start, end);
        while (!open.isEmpty()) {
            Chunk current = open.poll();
            // This is an identity check, so the search ends here only when the evaluator hands
            // back the very object it made for the end.
            if (current == end) {
                return this.createPath(previous, end);
            }
            float distance = VectorHelpers.dot(current, end);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = current;
            }
            current.visited = true;
            int count = this.evaluator.trySpawn(this.options, entity, current, end, range);
            for (int i = 0; i < count; ++i) {
                Chunk option = this.options[i];
                // Example: 3 walked to current plus a step of 1.5 gives 4.5, kept only when the
                // option has no length yet or a longer one.
                float length = walked.get(current) + VectorHelpers.dot(current, option);
                Float known = walked.get(option);
                if (known == null || length < known) {
                    open.remove(option);
                    walked.put(option, length);
                    estimate.put(option, length + VectorHelpers.dot(option, end));
                    previous.put(option, current);
                    open.add(option);
                }
            }
        }
        // When no point came closer than the start, null means there is no path.
        return closest == start ? null : this.createPath(previous, closest);
    }

    /**
     * Counts the links back from last, then fills the array from its end, so start to a to b gives
     * [start, a, b].
     */
    private PathFollower createPath(Map<Chunk, Chunk> previous, Chunk last) {
        int length = 1;
        for (Chunk point = last; previous.containsKey(point); point = previous.get(point)) {
            ++length;
        }
        Chunk[] points = new Chunk[length];
        Chunk point = last;
        for (int i = length - 1; i >= 0; --i) {
            points[i] = point;
            point = previous.get(point);
        }
        return new PathFollower(points);
    }
}
