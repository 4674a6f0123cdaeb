/*
 * Computes block coordinates and waypoint lists in the current world: sample points along a
 * straight line between two entities, a sparse three-leg scan from one grid position towards
 * another, and a simplified route taken from a pathfinder. getLine steps along the line in fixed
 * lengths and floors each point to its block. collectBlocksInBox walks X, then Z, then Y, ending
 * each leg at the first block that isBlocking reports. buildPath runs PathFinder3 through
 * PathHelper and keeps only the points where a short, passable straight segment cannot be extended
 * further. The class holds no fields, and every block check reads the world through
 * GameAccessor2.getInstance() at the moment of the call.
 */
package net;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * Only static methods and no fields, so calls share no state with one another.
 */
public final class BlockTracer {

    /**
     * Absolute X difference between the two entities, cast to int so the fraction is dropped: 3.7
     * becomes 3.
     */
    private static int deltaX(@NonNull Entity4 entity, @NonNull Entity4 other) {
        return (int) MathHelper2.absDouble(entity.posX - other.posX);
    }

    /**
     * Same as deltaX on the Z axis: absolute difference, truncated to an int.
     */
    private static int deltaZ(@NonNull Entity4 entity, @NonNull Entity4 other) {
        return (int) MathHelper2.absDouble(entity.posZ - other.posZ);
    }

    /**
     * Signed difference a minus b on X; collectBlocksInBox uses its sign to pick the walk
     * direction and its size as the walk length.
     */
    private static int spanX(GridPosition a, GridPosition b) {
        return BlockPosUtil.getX(a) - BlockPosUtil.getX(b);
    }

    private static int spanZ(GridPosition a, GridPosition b) {
        return BlockPosUtil.getZ(a) - BlockPosUtil.getZ(b);
    }

    /**
     * Signed difference a minus b on Y, used for the last leg of collectBlocksInBox.
     */
    private static int spanY(GridPosition a, GridPosition b) {
        return BlockPosUtil.getY(a) - BlockPosUtil.getY(b);
    }

    /**
     * Returns the blocks under sample points spaced two units apart along the segment from a to b;
     * a itself is never sampled, because the first step is taken before the first point is
     * recorded.
     */
    public static List<BlockCoord> getLine(Entity4 a, Entity4 b) {
        ObjectArrayList ret = new ObjectArrayList();

        // max is half the Euclidean distance, so dividing each delta by it gives a step vector of
        // length 2, and max also counts the steps left: at distance 10, max is 5 and sx is one
        // fifth of the X delta.
        double max = MathHelper2.pow(MathHelper2.pow(b.posX - a.posX, 2) + MathHelper2.pow(b.posY - a.posY, 2) + MathHelper2.pow(b.posZ - a.posZ, 2), 0.5) / 2;
        double sx = (b.posX - a.posX) / max;
        double sy = (b.posY - a.posY) / max;
        double sz = (b.posZ - a.posZ) / max;

        String tag = Vec32.getTag();
        double x = 0, y = 0, z = 0;
        // With a null tag the body repeats until the countdown runs out; with a non-null tag the
        // do-while body runs once, so exactly one point is added.
        do {
            // remaining keeps the count before this step while max is lowered for the next pass.
            // Distance 10: remaining goes 5, 4, 3, 2, 1, giving five steps that end on b, then 0
            // stops. Distance 3: 1.5 and 0.5 give two steps reaching 4/3 of the way, then -0.5
            // stops.
            double remaining = max;
            max = remaining - 1;
            // Entities at the same position give max 0, so with a null tag the first pass breaks
            // and the list is empty.
            if (remaining <= 0) {
                if (tag == null) {
                    break;
                }
                Logger2.log("phbvac");
            }
            // The offsets accumulate, so the n-th point lies n steps from a.
            x += sx;
            y += sy;
            z += sz;
            // Each coordinate is floored to the block containing it, so -0.5 maps to block -1 and 0.5 to block 0.
            ListUtil2.add(ret, new BlockCoord((int) Math.floor(a.posX + x), (int) Math.floor(a.posY + y), (int) Math.floor(a.posZ + z)));
        } while (tag == null);

        // Several steps can fall in the same block, so only the first copy of each is kept.
        return StreamUtils.collectStream(StreamUtils.distinctStream(ListUtil2.stream(ret)), StreamCollectors.toCollection(ObjectArrayList::new));
    }

    /**
     * Starting at from, walks X towards to, recording every tenth block; at the last multiple of
     * ten it turns onto Z, again recording every tenth block, and at that Z's last multiple it
     * walks Y recording every second block. A leg cut short before its turning point means later
     * legs are never walked, and if from itself blocks the result is empty.
     */
    public static List<BlockCoord> collectBlocksInBox(GridPosition from, GridPosition to) {
        String tag = Vec32.getTag();

        ObjectArrayList ret = new ObjectArrayList();
        // limit is a double, so the modulo and turning-point tests run in floating point; for
        // negative offsets such as -10 % 10.0 the result is -0.0, which equals 0, so those offsets
        // are still recorded.
        double limit = 10;
        // each axis is walked towards the target and stops at the first solid block;
        // the next axis is only scanned at the last multiple of the step
        if (spanX(from, to) > 0) {
            // The position is from.x - dx, so a rising dx moves towards a smaller X; a span of
            // zero takes the else branch and visits only dx 0.
            for (int dx = 0; dx <= spanX(from, to); dx++) {
                if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from)))) break;

                if (dx % limit != 0) {
                    continue;
                }

                ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from)));

                // The expression reduces to the span truncated to a multiple of ten: span 27 gives
                // (int) 2.7 * 10 = 20, span -27 gives -20. From x 30 to x 3 this records x 30, 20
                // and 10 and turns onto Z at x 10; the X walk continues to x 3 but records nothing
                // more.
                if (dx == spanX(from, to) - ((spanX(from, to) - (int) (spanX(from, to) / limit) * limit))) {
                    if (spanZ(from, to) > 0) {
                        // The Z leg repeats the X pattern at the turning X: same direction rule,
                        // same tenth-block recording, same first-block stop.
                        for (int dz = 0; dz <= spanZ(from, to); dz++) {

                            if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz))) break;

                            if (dz % limit != 0) {
                                continue;
                            }

                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz));

                            if (dz == spanZ(from, to) - ((spanZ(from, to) - (int) (spanZ(from, to) / limit) * limit))) {
                                if (spanY(from, to) > 0) {
                                    // The Y leg has no turning point and records every even dy,
                                    // starting with dy 0, which repeats the Z point that began the
                                    // leg.
                                    for (int dy = 0; dy <= spanY(from, to); dy++) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                } else {
                                    // For a span of zero or below dy counts down, so from.y - dy
                                    // rises towards to.y; a zero span checks only dy 0.
                                    for (int dy = 0; dy >= spanY(from, to); dy--) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int dz = 0; dz >= spanZ(from, to); dz--) {

                            if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz))) break;

                            if (dz % limit != 0) {
                                continue;
                            }

                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz));

                            if (dz == spanZ(from, to) - ((spanZ(from, to) - (int) (spanZ(from, to) / limit) * limit))) {
                                if (spanY(from, to) > 0) {
                                    for (int dy = 0; dy <= spanY(from, to); dy++) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                } else {
                                    for (int dy = 0; dy >= spanY(from, to); dy--) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Spans of zero or below: dx counts down, so from.x - dx rises towards to.x; the
            // nested Z and Y legs match those of the branch above.
            for (int dx = 0; dx >= spanX(from, to); dx--) {

                if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from)))) break;

                if (dx % limit != 0) {
                    continue;
                }

                ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from)));

                if (dx == spanX(from, to) - ((spanX(from, to) - (int) (spanX(from, to) / limit) * limit))) {
                    if (spanZ(from, to) > 0) {
                        for (int dz = 0; dz <= spanZ(from, to); dz++) {

                            if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz))) break;

                            if (dz % limit != 0) {
                                continue;
                            }

                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz));

                            if (dz == spanZ(from, to) - ((spanZ(from, to) - (int) (spanZ(from, to) / limit) * limit))) {
                                if (spanY(from, to) > 0) {
                                    for (int dy = 0; dy <= spanY(from, to); dy++) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                } else {
                                    for (int dy = 0; dy >= spanY(from, to); dy--) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (int dz = 0; dz >= spanZ(from, to); dz--) {

                            if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz))) break;

                            if (dz % limit != 0) {
                                continue;
                            }

                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from), BlockPosUtil.getZ(from) - dz));

                            if (dz == spanZ(from, to) - ((spanZ(from, to) - (int) (spanZ(from, to) / limit) * limit))) {
                                if (spanY(from, to) > 0) {
                                    for (int dy = 0; dy <= spanY(from, to); dy++) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                } else {
                                    for (int dy = 0; dy >= spanY(from, to); dy--) {

                                        if (isBlocking(new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz))) break;

                                        if (dy % 2 == 0) {
                                            ListUtil2.add(ret, new BlockCoord(BlockPosUtil.getX(from) - dx, BlockPosUtil.getY(from) - dy, BlockPosUtil.getZ(from) - dz));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Removes repeated coordinates, such as each Y leg's dy 0 point, which equals the point
        // that began that leg.
        return StreamUtils.collectStream(StreamUtils.distinctStream(ListUtil2.stream(ret)), StreamCollectors.toCollection(ObjectArrayList::new));
    }

    /**
     * Reads the block at pos from the current world; only EmptyBlock, GrassBlock and TallGrass
     * instances count as open. Any other block counts as blocking, and so does a null result,
     * because instanceof is false for null.
     */
    private static boolean isBlocking(BlockCoord pos) {
        String tag = Vec32.getTag();

        Block block = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosAccess.getX(pos), BlockPosAccess.getY(pos), BlockPosAccess.getZ(pos));

        boolean empty = block instanceof EmptyBlock;
        if (!empty) {
            empty = block instanceof GrassBlock;
        }

        if (!empty) {
            empty = block instanceof TallGrass;
        }

        if (empty) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when getMaterial of the block is the air, grass or sand material, or when the block is
     * one of the five listed Blocks constants.
     */
    public static boolean isStandable(GridPosition pos) {
        // Copies pos into a new GridPosition, then reads the block from its state; materials and
        // blocks are compared by reference.
        String tag = Vec32.getTag();

        Block block = BlockStateUtil3.getBlock(WorldBridge.getBlockState(GameAccessor2.getInstance().world, new GridPosition(BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos))));

        if (ItemHelper3.getMaterial(block) == BlockMaterial.AIR) {
            return true;
        } else if (ItemHelper3.getMaterial(block) == BlockMaterial.grassMaterial) {
            return true;
        } else if (ItemHelper3.getMaterial(block) == BlockMaterial.sandMaterial) {
            return true;
        } else if (block == Blocks.standable) {
            return true;
        } else if (block == Blocks.walkable) {
            return true;
        } else if (block == Blocks.supporting) {
            return true;
        } else if (block == Blocks.platform) {
            return true;
        } else if (block == Blocks.footing) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the pathfinder from vec3 to vec32 and reduces its points to waypoints, each shifted by
     * 0.5 on X and Z to the block centre. The first and last points are always kept; an inner
     * point is skipped while the box from the current segment start to it stays passable and no
     * more than 5 blocks away.
     */
    public static ArrayList<Vec32> buildPath(Vec32 vec3, Vec32 vec32) {
        String tag = Vec32.getTag();

        // If isStandable rejects the start block, the search begins one block higher.
        if (!BlockTracer.isStandable(new GridPosition(VectorUtil.toBlockPos(vec3)))) {
            vec3 = VectorUtil.offset(vec3, 0, 1, 0);
        }

        PathFinder3 pathFinder = new PathFinder3(vec3, vec32);
        // findPath must run before getPath, which reads the result held in pathFinder.
        PathHelper.findPath(pathFinder);

        // c is the index in path, last the point before the current one, start the beginning of
        // the current straight segment.
        int c = 0;
        Vec32 last = null;
        Vec32 start = null;
        ArrayList ret = new ArrayList<>();
        ArrayList<Vec32> path = PathHelper.getPath(pathFinder);

        for (final Vec32 vec : path) {
            // Both the first and the last index take this branch. At the last one the previous
            // point is added before the goal, so it is always a waypoint. A one-point path adds
            // its point once, and an empty path returns an empty list.
            if (c == 0 || c == ListUtil3.size(path) - 1) {

                if (last != null) {
                    ListUtil3.add(ret, VectorUtil.offset(last, 0.5, 0, 0.5));
                }

                ListUtil3.add(ret, VectorUtil.offset(vec, 0.5, 0, 0.5));

                // Only the first point's start matters, since the loop ends after the last point.
                start = vec;
            } else {
                boolean freeDir = true;

                // When the squared distance between the point and the segment start exceeds 25, the segment
                // is cut without any block checks.
                if (VectorUtil.distanceSquared(vec, start) > 25) {
                    freeDir = false;
                } else {
                    // every block in the box between the segment start and this point must be passable
                    label:
                    for (int x = (int) MathHelper2.minDouble(VectorUtil.getX(start), VectorUtil.getX(vec)); x <= MathHelper2.maxDouble(VectorUtil.getX(start), VectorUtil.getX(vec)); x++) {
                        // Bounds are truncated by the int cast and inclusive, so start x 1.0 to
                        // vec x 3.0 checks x 1, 2 and 3; the first impassable cell ends all three
                        // loops.
                        for (int y = (int) MathHelper2.minDouble(VectorUtil.getY(start), VectorUtil.getY(vec)); y <= MathHelper2.maxDouble(VectorUtil.getY(start), VectorUtil.getY(vec)); y++) {
                            for (int z = (int) MathHelper2.minDouble(VectorUtil.getZ(start), VectorUtil.getZ(vec)); z <= MathHelper2.maxDouble(VectorUtil.getZ(start), VectorUtil.getZ(vec)); z++) {
                                if (!PathHelper.isPassable(x, y, z, false)) {
                                    freeDir = false;
                                    break label;
                                }
                            }
                        }
                    }
                }

                // The previous point becomes both a waypoint and the start of the next segment;
                // the current point is not rechecked against the new start.
                if (!freeDir) {
                    ListUtil3.add(ret, VectorUtil.offset(last, 0.5, 0, 0.5));
                    start = last;
                }

            }

            // last is updated only after the cut test, because that test adds the previous point,
            // not the current one.
            last = vec;
            c++;
        }

        return ret;
    }

}
