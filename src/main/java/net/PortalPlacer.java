/*
 * Finds or builds a portal near an entity and moves the entity onto it. teleport() tries
 * moveToPortal() first; if that finds no portal, it calls createPortal() and then moveToPortal()
 * again. In dimension 1 it skips portals and builds a small platform around the entity instead.
 * Portals that moveToPortal() finds are cached by block column in portalCache, with their keys
 * kept in cacheKeys, and pruneCache() drops entries not used recently. The Random is seeded from
 * the world seed and only picks the starting orientation in createPortal().
 */
package net;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class PortalPlacer {
    private final WorldGenContext world;
    private final Random random;
    /**
     * Maps a packed (x, z) column key to a TimestampedSegment whose offset holds the world time it
     * was last used; cacheKeys must hold the same keys, because pruneCache() walks that list to
     * find map entries to drop.
     */
    private final LongHashMap portalCache = new LongHashMap();
    private final List<Long> cacheKeys = ListFactory.newList();

    public PortalPlacer(WorldGenContext world) {
        this.world = world;
        // Seeding from the world seed means that, for the same world and the same sequence of
        // calls, createPortal() picks the same starting axes.
        this.random = new Random(WorldFacade2.getSeed(world));
    }

    public void teleport(Entity4 entity, float yaw) {
        // Dimension 1 never looks for or makes a portal; it builds a fixed platform and drops the
        // entity on it.
        if (DimensionType.getDimensionId(world.dimension) != 1) {
            if (!moveToPortal(entity, yaw)) {
                createPortal(entity);
                moveToPortal(entity, yaw);
            }
        } else {
            int x = MathHelper3.floor(entity.posX);
            int y = MathHelper3.floor(entity.posY) - 1;
            int z = MathHelper3.floor(entity.posZ);
            // With ax = 1 and az = 0 the offsets reduce to bx = x + dz and bz = z - dx, so the
            // loops cover a 5 by 5 square; for example dx = -2, dz = 2 gives (x + 2, z + 2).
            int ax = 1;
            int az = 0;

            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    for (int dy = -1; dy < 3; dy++) {
                        int bx = x + dz * ax + dx * az;
                        int by = y + dy;
                        int bz = z + dz * az - dx * ax;
                        // dy = -1 is the floor layer, which gets FRAME; dy 0 to 2 get AIR, which
                        // clears three layers above it.
                        boolean floor = dy < 0;
                        WorldFacade2.canPlace(
                            this.world,
                            new GridPosition(bx, by, bz),
                            floor ? ItemHelper3.getHeldStack(Blocks.FRAME) : ItemHelper3.getHeldStack(Blocks.AIR)
                        );
                    }
                }
            }

            // y is one below the entity's floored feet, so the entity is moved onto the first air
            // layer, at the integer block corner and with pitch 0; its motion is then cleared.
            EntityUtil.moveTo(entity, x, y, z, entity.rotationYaw, 0.0F);
            entity.motionZ = 0.0;
            entity.motionY = 0.0;
            entity.motionX = 0.0;
        }
    }

    public boolean moveToPortal(Entity4 entity, float yaw) {
        // A radius of 128 means 257 by 257 columns, each scanned from the world top down to y 0,
        // so a cache miss is costly.
        int radius = 128;
        double bestDistance = -1.0;
        int baseX = MathHelper3.floor(entity.posX);
        int baseZ = MathHelper3.floor(entity.posZ);
        boolean shouldCache = true;
        GridPosition bestPos = GridPosition.ORIGIN;
        // The key comes from the floored x and z only, so a cache hit needs the entity to be in
        // exactly the same block column as an earlier lookup.
        long key = ChunkPosHelper.packPos(baseX, baseZ);
        if (LongMapUtil.containsKey(this.portalCache, key)) {
            TimestampedSegment segment = (TimestampedSegment)LongMapUtil.get(this.portalCache, key);
            // A distance of 0 marks the cached portal as found so the placement branch below runs,
            // and its timestamp is refreshed so pruneCache() keeps it.
            bestDistance = 0.0;
            bestPos = segment;
            segment.offset = WorldFacade2.getWorldTime(this.world);
            shouldCache = false;
        } else {
            GridPosition entityPos = new GridPosition(entity);

            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The y offset is the world height minus 1 minus the entity's y, so the scan
                    // starts at the top block of the column.
                    GridPosition topPos = BlockPosUtil.offset(entityPos, x, WorldFacade2.getDimension(this.world) - 1 - BlockPosUtil.getY(entityPos), z);

                    while (BlockPosUtil.getY(topPos) >= 0) {
                        GridPosition belowPos = BlockPosUtil.below(topPos);
                        if (BlockStateUtil3.getBlock(WorldFacade2.fetchState(this.world, topPos)) == Blocks.PORTAL) {
                            // Walk down to the lowest portal block of this column
                            while (BlockStateUtil3.getBlock(WorldFacade2.fetchState(this.world, (belowPos = BlockPosUtil.below(topPos)))) == Blocks.PORTAL) {
                                // When this walk stops, topPos is the lowest portal block of the
                                // run and belowPos is the block under it, so the outer scan
                                // carries on below the run rather than finding each of its blocks
                                // again.
                                topPos = belowPos;
                            }

                            double dist = BlockPosUtil.distanceSq(topPos, entityPos);
                            // The strict comparison keeps the first of equally distant candidates,
                            // in x, then z, then descending y order; -1 marks that nothing has
                            // been found yet.
                            if (bestDistance < 0.0 || dist < bestDistance) {
                                bestDistance = dist;
                                bestPos = topPos;
                            }
                        }

                        topPos = belowPos;
                    }
                }
            }
        }

        // A negative distance means the scan found no portal block, and false tells teleport() to
        // build one.
        if (bestDistance >= 0.0) {
            if (shouldCache) {
                // Only a fresh scan result is cached, stamped with the current world time.
                LongMapUtil.put(this.portalCache, key, new TimestampedSegment(this, bestPos, WorldFacade2.getWorldTime(this.world)));
                ListUtil2.add(this.cacheKeys, LongHelper.boxLong(key));
            }

            // Block centres; one of portalX and portalZ is replaced below and the other stays at
            // the centre.
            double portalX = (double)BlockPosUtil.getX(bestPos) + 0.5;
            double portalY = (double)BlockPosUtil.getY(bestPos) + 0.5;
            double portalZ = (double)BlockPosUtil.getZ(bestPos) + 0.5;
            Cache2 portalCache = DzDelegate.getHandle(Blocks.PORTAL, this.world, bestPos);
            // flip moves the axis coordinate one block further (see below) when the value read
            // from the handle equals AxisDirection.NEGATIVE.
            boolean flip = StackUtil2.getBlock(StackUtil2.getItem(WorldAccess2.getChunk(portalCache))) == AxisDirection.NEGATIVE;
            // The coordinate is taken across the portal: Z when the value read from the handle is
            // Axis.X, X otherwise.
            double axisCoord = StackUtil2.getEnchantments(WorldAccess2.getChunk(portalCache)) == Axis.X
                ? (double)BlockPosUtil.getZ(WorldAccess2.getScoreboard(portalCache))
                : (double)BlockPosUtil.getX(WorldAccess2.getScoreboard(portalCache));
            // The vertical position is one above the handle's position, less the entity's vertical
            // velocity times a factor read from the handle.
            double footY = (double)BlockPosUtil.getY(WorldAccess2.getScoreboard(portalCache)) + 1.0 - EntityUtil.getVelocity(entity).y * (double)WorldAccess2.getDifficulty(portalCache);
            if (flip) {
                axisCoord++;
            }

            // Only the across-axis coordinate is recomputed, from axisCoord plus (1 minus the
            // entity's x velocity) times two values read from the handle.
            if (StackUtil2.getEnchantments(WorldAccess2.getChunk(portalCache)) == Axis.X) {
                portalZ = axisCoord + (1.0 - EntityUtil.getVelocity(entity).x) * (double)WorldAccess2.getLightLevel(portalCache) * (double)IntValueReader.extractInt(StackUtil2.getBlock(StackUtil2.getItem(WorldAccess2.getChunk(portalCache))));
            } else {
                portalX = axisCoord + (1.0 - EntityUtil.getVelocity(entity).x) * (double)WorldAccess2.getLightLevel(portalCache) * (double)IntValueReader.extractInt(StackUtil2.getBlock(StackUtil2.getItem(WorldAccess2.getChunk(portalCache))));
            }

            // rotA to rotD form a 2 by 2 matrix applied to horizontal motion: identity, a half
            // turn (both -1), or a quarter turn; with rotC = 1 and rotD = -1, motion (1, 0)
            // becomes (0, 1).
            float rotA = 0.0F;
            float rotB = 0.0F;
            float rotC = 0.0F;
            float rotD = 0.0F;
            if (StackUtil2.getTag(WorldAccess2.getChunk(portalCache)) == EntityUtil.getAttributes(entity)) {
                rotA = 1.0F;
                rotB = 1.0F;
            } else if (StackUtil2.getTag(WorldAccess2.getChunk(portalCache)) == StackUtil2.getTag(EntityUtil.getAttributes(entity))) {
                rotA = -1.0F;
                rotB = -1.0F;
            } else if (StackUtil2.getTag(WorldAccess2.getChunk(portalCache)) == StackUtil2.getItem(EntityUtil.getAttributes(entity))) {
                rotC = 1.0F;
                rotD = -1.0F;
            } else {
                rotC = -1.0F;
                rotD = 1.0F;
            }

            // Both new components use both old ones, so the old values are saved before either is
            // written.
            double motionX = entity.motionX;
            double motionZ = entity.motionZ;
            entity.motionX = motionX * (double)rotA + motionZ * (double)rotD;
            entity.motionZ = motionX * (double)rotC + motionZ * (double)rotB;
            // Yaw is shifted by 90 degrees times the difference between two meta values, one read
            // from the entity's attributes and one from the handle.
            entity.rotationYaw = yaw - (float)(StackUtil2.getMeta(StackUtil2.getTag(EntityUtil.getAttributes(entity))) * 90) + (float)(StackUtil2.getMeta(WorldAccess2.getChunk(portalCache)) * 90);
            EntityUtil.moveTo(entity, portalX, footY, portalZ, entity.rotationYaw, entity.rotationPitch);
            return true;
        } else {
            return false;
        }
    }

    public boolean createPortal(Entity4 entity) {
        // Searches 33 by 33 columns around the entity, up to 16 blocks each way.
        int radius = 16;
        double bestDistance = -1.0;
        int entityX = MathHelper3.floor(entity.posX);
        int entityY = MathHelper3.floor(entity.posY);
        int entityZ = MathHelper3.floor(entity.posZ);
        int bestX = entityX;
        int bestY = entityY;
        int bestZ = entityZ;
        int bestAxis = 0;
        // Picks which of the four orientations is tried first; each loop runs from offset.
        int offset = RandomUtil.nextInt(this.random, 4);
        MutableGridPosition mutablePos = new MutableGridPosition();

        for (int x = entityX - radius; x <= entityX + radius; x++) {
            double xDelta = (double)x + 0.5 - entity.posX;

            for (int z = entityZ - radius; z <= entityZ + radius; z++) {
                double zDelta = (double)z + 0.5 - entity.posZ;

                for (int y = WorldFacade2.getDimension(this.world) - 1; y >= 0; y--) {
                    // Scanning down from the top, each passing position is moved to the bottom of
                    // its run of passing positions, so candidates are the lowest spots of open
                    // runs; the outer loop's y-- then continues under that run.
                    if (WorldFacade2.isValid(this.world, ChunkUtil.getChunkAt(mutablePos, x, y, z))) {
                        while (y > 0 && WorldFacade2.isValid(this.world, ChunkUtil.getChunkAt(mutablePos, x, y - 1, z))) {
                            y--;
                        }

                        // An unsuitable spot ends the search over the remaining axes
                        axisSearch:
                        for (int axis = offset; axis < offset + 4; axis++) {
                            // axis % 2 makes the direction alternate between (ax, az) = (0, 1) and
                            // (1, 0), and axis % 4 >= 2 negates it; for example offset 3 tries
                            // (-1, 0), (0, 1), (1, 0), then (0, -1).
                            int ax = axis % 2;
                            int az = 1 - ax;
                            if (axis % 4 >= 2) {
                                ax = -ax;
                                az = -az;
                            }

                            // Each orientation checks 3 deep by 4 wide by 5 high, 60 positions:
                            // the height -1 layer must be solid and heights 0 to 3 must pass
                            // isValid.
                            for (int side = 0; side < 3; side++) {
                                for (int width = 0; width < 4; width++) {
                                    for (int height = -1; height < 4; height++) {
                                        int px = x + (width - 1) * ax + side * az;
                                        int py = y + height;
                                        int pz = z + (width - 1) * az - side * ax;
                                        ChunkUtil.getChunkAt(mutablePos, px, py, pz);
                                        if (height < 0 && !BlockUtil.isSolidBlock(ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade2.fetchState(this.world, mutablePos))))
                                            || height >= 0 && !WorldFacade2.isValid(this.world, mutablePos)) {
                                            break axisSearch;
                                        }
                                    }
                                }
                            }

                            // x and z are measured from the block centre, and y from y + 0.5,
                            // against the entity's exact position, giving a squared distance.
                            double yDist = (double)y + 0.5 - entity.posY;
                            double totalDist = xDelta * xDelta + yDist * yDist + zDelta * zDelta;
                            if (bestDistance < 0.0 || totalDist < bestDistance) {
                                bestDistance = totalDist;
                                bestX = x;
                                bestY = y;
                                bestZ = z;
                                // The full axis % 4 is stored so that the sign of the direction is
                                // kept for the build step.
                                bestAxis = axis % 4;
                            }
                        }
                    }
                }
            }
        }

        // The fallback runs only when the first pass found nothing; it tries two orientations,
        // never negated, and checks one 4 by 5 plane without the depth of 3.
        if (bestDistance < 0.0) {
            for (int x = entityX - radius; x <= entityX + radius; x++) {
                double xDelta = (double)x + 0.5 - entity.posX;

                for (int z = entityZ - radius; z <= entityZ + radius; z++) {
                    double zDelta = (double)z + 0.5 - entity.posZ;

                    for (int y = WorldFacade2.getDimension(this.world) - 1; y >= 0; y--) {
                        if (WorldFacade2.isValid(this.world, ChunkUtil.getChunkAt(mutablePos, x, y, z))) {
                            while (y > 0 && WorldFacade2.isValid(this.world, ChunkUtil.getChunkAt(mutablePos, x, y - 1, z))) {
                                y--;
                            }

                            fallbackAxisSearch:
                            for (int axis = offset; axis < offset + 2; axis++) {
                                int ax = axis % 2;
                                int az = 1 - ax;

                                for (int width = 0; width < 4; width++) {
                                    for (int height = -1; height < 4; height++) {
                                        int px = x + (width - 1) * ax;
                                        int py = y + height;
                                        int pz = z + (width - 1) * az;
                                        ChunkUtil.getChunkAt(mutablePos, px, py, pz);
                                        if (height < 0 && !BlockUtil.isSolidBlock(ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade2.fetchState(this.world, mutablePos))))
                                            || height >= 0 && !WorldFacade2.isValid(this.world, mutablePos)) {
                                            break fallbackAxisSearch;
                                        }
                                    }
                                }

                                double yDist = (double)y + 0.5 - entity.posY;
                                double totalDist = xDelta * xDelta + yDist * yDist + zDelta * zDelta;
                                if (bestDistance < 0.0 || totalDist < bestDistance) {
                                    bestDistance = totalDist;
                                    bestX = x;
                                    bestY = y;
                                    bestZ = z;
                                    // Only axis % 2 is stored here, so a fallback portal always
                                    // uses a positive direction.
                                    bestAxis = axis % 2;
                                }
                            }
                        }
                    }
                }
            }
        }

        // If both passes failed, these are still the entity's floored coordinates with bestAxis 0,
        // which gives ax = 0, az = 1.
        int portalX = bestX;
        int portalY = bestY;
        int portalZ = bestZ;
        int ax = bestAxis % 2;
        int az = 1 - ax;
        if (bestAxis % 4 >= 2) {
            ax = -ax;
            az = -az;
        }

        if (bestDistance < 0.0) {
            // When no spot was found, y is clamped to between 70 and the world height minus 10,
            // and a 3 deep by 2 wide base is built: a FRAME floor with three AIR layers above it.
            portalY = MathHelper3.clamp(bestY, 70, WorldFacade2.getDimension(this.world) - 10);

            for (int slab = -1; slab <= 1; slab++) {
                for (int width = 1; width < 3; width++) {
                    for (int height = -1; height < 3; height++) {
                        int px = portalX + (width - 1) * ax + slab * az;
                        int py = portalY + height;
                        int pz = portalZ + (width - 1) * az - slab * ax;
                        boolean floor = height < 0;
                        WorldFacade2.canPlace(this.world, new GridPosition(px, py, pz), floor ? ItemHelper3.getHeldStack(Blocks.FRAME) : ItemHelper3.getHeldStack(Blocks.AIR));
                    }
                }
            }
        }

        // The portal state's axis is X when the frame runs along x (ax != 0), Z otherwise.
        BlockState2 portalState = BlockStateUtil3.withProperty(DzDelegate.getHandle(Blocks.PORTAL), PortalBlocks.AXIS, ax != 0 ? Axis.X : Axis.Z);

        for (int slab = 0; slab < 4; slab++) {
            for (int width = 0; width < 4; width++) {
                for (int height = -1; height < 4; height++) {
                    int px = portalX + (width - 1) * ax;
                    int py = portalY + height;
                    int pz = portalZ + (width - 1) * az;
                    // Only the outer ring gets FRAME: widths 0 and 3 and heights -1 and 3, leaving
                    // a 2 wide by 3 high inside filled with the portal state; for example width 1,
                    // height 0 is inside.
                    boolean frame = width == 0 || width == 3 || height == -1 || height == 3;
                    WorldFacade2.canPlace(this.world, new GridPosition(px, py, pz), frame ? ItemHelper3.getHeldStack(Blocks.FRAME) : portalState, 2);
                }
            }

            // Neighbour notifications are sent after the whole plane has been written, so each one
            // sees the finished frame and portal blocks.
            for (int width = 0; width < 4; width++) {
                for (int height = -1; height < 4; height++) {
                    GridPosition target = new GridPosition(portalX + (width - 1) * ax, portalY + height, portalZ + (width - 1) * az);
                    WorldFacade2.notifyNeighbors(this.world, target, BlockStateUtil3.getBlock(WorldFacade2.fetchState(this.world, target)));
                }
            }
        }

        // Always returns true, whether a searched spot or the fallback base was used.
        return true;
    }

    public void pruneCache(long now) {
        // Every 100 ticks, drop cached portals not used within the last 300 ticks
        if (now % 100L == 0L) {
            // Removing through the iterator keeps cacheKeys in step with the map entries removed
            // below.
            Iterator iterator = ListUtil2.iterator(this.cacheKeys);
            long cutoff = now - 300L;

            while (IteratorUtil.hasNext(iterator)) {
                Long key = (Long)IteratorUtil.next(iterator);
                TimestampedSegment segment = (TimestampedSegment)LongMapUtil.get(this.portalCache, LongHelper.toLongKey(key));
                // A key with no map entry is dropped too; with now = 1200 the cutoff is 900, so an
                // entry last used at 899 is removed and one used at 900 is kept.
                if (segment == null || segment.offset < cutoff) {
                    IteratorUtil.remove(iterator);
                    LongMapUtil.remove(this.portalCache, LongHelper.toLongKey(key));
                }
            }
        }
    }
}
