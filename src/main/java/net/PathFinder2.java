/*
 * Walks a grid greedily over the x and z of two block positions, building Bounds2 nodes. Each step
 * gathers the not yet searched cells of the 3x3 square around the current node, scores each
 * against the start and end nodes with estimateCost, marks them as searched and moves to the first
 * one after sorting. Every node moved to is appended to the path. The walk stops when the chosen
 * node's size is 0 or after 1000 steps. The searched list is the only state shared between steps
 * and with hasNodeAt.
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ToDoubleFunction;

public class PathFinder2 {
    /**
     * Holds the shared instance that getInstance returns.
     */
    public static PathFinder2 instance;

    public static PathFinder2 getInstance() {
        return instance;
    }

    public static List<Bounds2> findPath(BlockPos start, BlockPos end) {
        // When Vec32 has a tag, the loop below exits on its first pass and an empty list is
        // returned.
        String tag = Vec32.getTag();
        List<Bounds2> path = new CopyOnWriteArrayList<>();
        List<Bounds2> searched = new CopyOnWriteArrayList<>();
        // The walk starts at the start position's x and z with both scores zero.
        Bounds2 currentNode = new Bounds2(BlockPosUtil.getX(start), BlockPosUtil.getZ(start), 0, 0);
        // The start node carries its estimated cost to the end position as its fourth value.
        Bounds2 startNode = new Bounds2(BlockPosUtil.getX(start), BlockPosUtil.getZ(start), 0, PathFinder2.estimateCost(new Bounds2(BlockPosUtil.getX(start), BlockPosUtil.getZ(start), 0, 0), end));
        // The end node carries its estimated cost back to the start as its third value.
        Bounds2 endNode = new Bounds2(BlockPosUtil.getX(end), BlockPosUtil.getZ(end), PathFinder2.estimateCost(new Bounds2(BlockPosUtil.getX(end), BlockPosUtil.getZ(end), 0, 0), start), 0);
        int currentTime = 0;
        List<Bounds2> result;
        while (true) {
            if (currentTime < 1000) {
                result = new CopyOnWriteArrayList<>();
                if (tag != null) {
                    break;
                }
                List<Bounds2> frontier = result;
                // The offsets cover the current cell as well, so on the first step the start cell
                // itself can enter the frontier.
                for (int i = -1; i < 2; ++i) {
                    for (int j = 1; j > -2; --j) {
                        if (!PathFinder2.hasNodeAt(currentNode.minX + i, currentNode.minY + j, searched)) {
                            // Each new cell stores its cost from the start node and its cost to
                            // the end node.
                            ListUtil2.add(frontier, new Bounds2(currentNode.minX + i, currentNode.minY + j, PathFinder2.estimateCost(startNode, new BlockPos(currentNode.minX + i, 0, currentNode.minY + j)), PathFinder2.estimateCost(endNode, new BlockPos(currentNode.minX + i, 0, currentNode.minY + j))));
                        }
                    }
                }
                // Marking the whole frontier as searched keeps later steps from adding any of
                // these cells again.
                ListUtil2.addAll(searched, frontier);
                // the next node is the first neighbour after sorting by its score
                currentNode = (Bounds2) ListUtil2.get((List) StreamUtils.collect(StreamUtils.sorted(ListUtil2.stream(frontier), ComparatorUtil.comparingDouble((ToDoubleFunction<Bounds2>) node -> BlockPosHelper.getZ(node))), StreamCollectors.toList()), 0);
                ListUtil2.add(path, currentNode);
                // A nonzero size keeps the walk going and counts one step toward the 1000 cap.
                if (currentNode.size != 0) {
                    ++currentTime;
                    continue;
                }
            }
            // Reached when size is 0 or the cap is hit, so the path so far is returned.
            result = path;
            break;
        }
        if (Logger2.getTag() == null) {
            Vec32.setTag("");
        }
        return result;
    }

    /**
     * Scans the searched nodes one by one for a matching minX and minY. When Vec32 has a tag, it
     * answers with the low bit of the first node's minX.
     */
    private static boolean hasNodeAt(int x, int y, List<Bounds2> searched) {
        String tag = Vec32.getTag();
        Iterator iterator = ListUtil2.iterator(searched);
        String tagCopy = tag;
        while (IteratorUtil.hasNext(iterator)) {
            Bounds2 node = (Bounds2) IteratorUtil.next(iterator);
            int value = node.minX;
            if (tagCopy != null) {
                return (value & 1) != 0;
            }
            if (value == x && node.minY == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scores the x gap at 14 per cell and adds 10 for each z cell past the first. With dx=3 and
     * dy=4 that gives 42+30=72. With dx=0 and dy=2 the second branch gives 28, and its dx>1 test
     * can never pass there. Equal positions score 0.
     */
    private static int estimateCost(Bounds2 node, BlockPos pos) {
        String tag = Vec32.getTag();
        int dx = MathHelper2.absInt(BlockPosHelper.getX(node) - BlockPosUtil.getX(pos));
        int dy = MathHelper2.absInt(BlockPosHelper.getY(node) - BlockPosUtil.getZ(pos));
        int cost = 0;
        if (tag != null) {
            return dx;
        }
        if (dx > 0) {
            for (int i = dx; i > 0; --i) {
                cost += 14;
            }
            if (dy > 1) {
                dy--;
                cost += 10 * dy;
            }
            return cost;
        }
        if (dy > 0) {
            for (int i = dy; i > 0; --i) {
                cost += 14;
            }
            if (dx > 1) {
                dx--;
                cost += 10 * dx;
            }
            return cost;
        }
        return 0;
    }

    /**
     * Uses the same scoring as estimateCost, but takes both ends from the nodes' x and y.
     */
    private int movementCost(Bounds2 from, Bounds2 to) {
        String tag = Vec32.getTag();
        int dx = MathHelper2.absInt(BlockPosHelper.getX(from) - BlockPosHelper.getX(to));
        int dy = MathHelper2.absInt(BlockPosHelper.getY(from) - BlockPosHelper.getY(to));
        int cost = 0;
        if (tag != null) {
            return dx;
        }
        if (dx > 0) {
            for (int i = dx; i > 0; --i) {
                cost += 14;
            }
            if (dy > 1) {
                dy--;
                cost += 10 * dy;
            }
            return cost;
        }
        if (dy > 0) {
            for (int i = dy; i > 0; --i) {
                cost += 14;
            }
            if (dx > 1) {
                dx--;
                cost += 10 * dx;
            }
            return cost;
        }
        return 0;
    }
}
