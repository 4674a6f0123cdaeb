/*
 * Carves randomly wandering tunnels of removed blocks into a chunk primer. generate picks start
 * points near the source chunk, optionally carves one single blob there through carve, then
 * launches tunnels with carveSegment. carveSegment walks a seeded path step by step and clears an
 * ellipsoid at each visited position that reaches the origin chunk. Partway along it may split
 * into two narrower recursive branches. canCarveThrough decides which blocks can be replaced.
 */
package net;

import java.util.Random;

public class RavineCarver extends StructureFeature {
    /**
     * Starts a single-step segment: step -1 makes carveSegment carve once at the path's midpoint,
     * maxSteps -1 lets it compute its own length, and heightScale 0.5 flattens the blob
     * vertically.
     */
    protected void carve(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z) {
        this.carveSegment(seed, chunkX, chunkZ, primer, x, y, z, 1.0F + RandomUtil.nextFloat(this.random) * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
    }

    /**
     * All randomness after the arguments comes from a Random built from seed, so the same seed and
     * arguments always carve the same shape. Coordinates are world block positions, and only
     * blocks inside chunk (chunkX, chunkZ) of primer are touched.
     */
    protected void carveSegment(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int step, int maxSteps, double heightScale) {
        // Centre of the target chunk in world blocks, e.g. chunkX 3 gives 3 * 16 + 8 = 56.
        double centerX = chunkX * 16 + 8;
        double centerZ = chunkZ * 16 + 8;
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        Random rand = new Random(seed);
        // A non-positive maxSteps asks for a length derived from range, e.g. range 8 gives
        // maxLength 112, then a random amount bounded by 112 / 4 is subtracted.
        if (maxSteps <= 0) {
            int maxLength = this.range * 16 - 16;
            maxSteps = maxLength - RandomUtil.nextInt(rand, maxLength / 4);
        }

        boolean singleStep = false;
        if (step == -1) {
            step = maxSteps / 2;
            singleStep = true;
        }

        // Offsets the random draw by maxSteps / 4, so branching is kept away from the very start
        // of the path.
        int branchStep = RandomUtil.nextInt(rand, maxSteps / 2) + maxSteps / 4;
        boolean steepPitch = RandomUtil.nextInt(rand, 6) == 0;

        for (; step < maxSteps; ++step) {
            // The sine argument runs from 0 to π over the path, giving radius 1.5 at both ends and
            // 1.5 + width at the midpoint.
            double radius = 1.5D + (double) (MathHelper3.sin((float) step * 3.1415927F / (float) maxSteps) * width * 1.0F);
            double verticalRadius = radius * heightScale;
            float pitchCos = MathHelper3.cos(pitch);
            float pitchSin = MathHelper3.sin(pitch);
            // Moves one block along the current yaw/pitch direction before carving.
            x += (double) (MathHelper3.cos(yaw) * pitchCos);
            y += (double) pitchSin;
            z += (double) (MathHelper3.sin(yaw) * pitchCos);
            // Damping pulls pitch back toward level, more slowly in the one-in-six steep case,
            // while the decaying change terms add random wander to both angles.
            if (steepPitch) {
                pitch *= 0.92F;
            } else {
                pitch *= 0.7F;
            }

            pitch += pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange *= 0.9F;
            yawChange *= 0.75F;
            pitchChange += (RandomUtil.nextFloat(rand) - RandomUtil.nextFloat(rand)) * RandomUtil.nextFloat(rand) * 2.0F;
            yawChange += (RandomUtil.nextFloat(rand) - RandomUtil.nextFloat(rand)) * RandomUtil.nextFloat(rand) * 4.0F;
            // Split into two branches once the branching step is reached
            if (!singleStep && step == branchStep && width > 1.0F && maxSteps > 0) {
                // Each branch gets a fresh seed, turns a quarter turn left or right, keeps a third
                // of the pitch and continues from this step to the same maxSteps with width
                // between 0.5 and 1.5 depending on the draw.
                this.carveSegment(RandomUtil.nextLong(rand), chunkX, chunkZ, primer, x, y, z, RandomUtil.nextFloat(rand) * 0.5F + 0.5F, yaw - 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
                this.carveSegment(RandomUtil.nextLong(rand), chunkX, chunkZ, primer, x, y, z, RandomUtil.nextFloat(rand) * 0.5F + 0.5F, yaw + 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
                // The parent stops here, so after a split only the two branches continue carving.
                return;
            }

            // Multi-step paths skip carving at some steps, but they still move forward.
            if (!singleStep && RandomUtil.nextInt(rand, 4) == 0) {
                continue;
            }

            double distX = x - centerX;
            double distZ = z - centerZ;
            double remaining = maxSteps - step;
            double maxDist = width + 2.0F + 16.0F;
            // Stops the whole path once the horizontal distance to the chunk centre exceeds what
            // the remaining steps could still cover plus a margin, e.g. width 2 gives a margin of
            // 20 blocks.
            if (distX * distX + distZ * distZ - remaining * remaining > maxDist * maxDist) {
                return;
            }

            // Carving happens only while the position is within 16 blocks plus twice the radius of
            // the chunk centre on both axes.
            if (x >= centerX - 16.0D - radius * 2.0D && z >= centerZ - 16.0D - radius * 2.0D && x <= centerX + 16.0D + radius * 2.0D && z <= centerZ + 16.0D + radius * 2.0D) {
                // Bounds are converted to chunk-local coordinates and padded by one block. The
                // clamps below limit X and Z to 0..16 and Y to 1..248.
                int minX = MathHelper3.floor(x - radius) - chunkX * 16 - 1;
                int maxX = MathHelper3.floor(x + radius) - chunkX * 16 + 1;
                int minY = MathHelper3.floor(y - verticalRadius) - 1;
                int maxY = MathHelper3.floor(y + verticalRadius) + 1;
                int minZ = MathHelper3.floor(z - radius) - chunkZ * 16 - 1;
                int maxZ = MathHelper3.floor(z + radius) - chunkZ * 16 + 1;
                if (minX < 0) {
                    minX = 0;
                }

                if (maxX > 16) {
                    maxX = 16;
                }

                if (minY < 1) {
                    minY = 1;
                }

                if (maxY > 248) {
                    maxY = 248;
                }

                if (minZ < 0) {
                    minZ = 0;
                }

                if (maxZ > 16) {
                    maxZ = 16;
                }

                // Do not carve if flowing water or lava lies within the area
                boolean hitLiquid = false;

                int localX;
                int localZ;
                for (localX = minX; !hitLiquid && localX < maxX; ++localX) {
                    for (localZ = minZ; !hitLiquid && localZ < maxZ; ++localZ) {
                        // Border columns are scanned over their full height. For interior columns
                        // the jump to minY skips straight to the bottom layer, so only their top
                        // and bottom layers are checked.
                        for (int localY = maxY + 1; !hitLiquid && localY >= minY - 1; --localY) {
                            if (localY >= 0 && localY < 256) {
                                BlockState2 state = ChunkPluralizerUtil.getState(primer, localX, localY, localZ);
                                if (BlockStateUtil3.getBlock(state) == Blocks.FLOWING_WATER || BlockStateUtil3.getBlock(state) == Blocks.FLOWING_LAVA) {
                                    hitLiquid = true;
                                }

                                if (localY != minY - 1 && localX != minX && localX != maxX - 1 && localZ != minZ && localZ != maxZ - 1) {
                                    localY = minY;
                                }
                            }
                        }
                    }
                }

                if (!hitLiquid) {
                    MutableGridPosition mutablePos = new MutableGridPosition();

                    for (localX = minX; localX < maxX; ++localX) {
                        // Offsets are measured from the block centre and normalised by the radius,
                        // so the ellipsoid test below compares against 1.
                        double dx = (double) (localX + chunkX * 16 + 0.5D - x) / radius;

                        for (localZ = minZ; localZ < maxZ; ++localZ) {
                            double dz = (double) (localZ + chunkZ * 16 + 0.5D - z) / radius;
                            boolean foundTop = false;
                            if (dx * dx + dz * dz < 1.0D) {
                                // The tested height uses localY - 1 while writes go to localY, so
                                // the ellipsoid is evaluated one block lower than the block it
                                // clears. dy <= -0.7 cuts off the lowest part, giving a flat
                                // floor.
                                for (int localY = maxY; localY > minY; --localY) {
                                    double dy = (double) (localY - 1 + 0.5D - y) / verticalRadius;
                                    if (!(dy <= -0.7D) && dx * dx + dy * dy + dz * dz < 1.0D) {
                                        BlockState2 state = ChunkPluralizerUtil.getState(primer, localX, localY, localZ);
                                        // When no state is returned above this block, air is
                                        // assumed for the fluid check in canCarveThrough.
                                        BlockState2 stateAbove = (BlockState2) ObjectUtils2.firstNonNull(ChunkPluralizerUtil.getState(primer, localX, localY + 1, localZ), ItemHelper3.getHeldStack(Blocks.AIR));
                                        if (BlockStateUtil3.getBlock(state) == Blocks.STONE || BlockStateUtil3.getBlock(state) == Blocks.GRAVEL) {
                                            foundTop = true;
                                        }

                                        if (this.canCarveThrough(state, stateAbove)) {
                                            // Near the bottom the carved space fills with lava
                                            if (localY - 1 < 10) {
                                                ChunkPluralizerUtil.setState(primer, localX, localY, localZ, BlockStateHelper.getDefaultState(Blocks.LAVA));
                                            } else {
                                                ChunkPluralizerUtil.setState(primer, localX, localY, localZ, ItemHelper3.getHeldStack(Blocks.AIR));
                                                // Sand left above the new air is replaced: RED_SAND
                                                // becomes the red sandstone block, any other type becomes
                                                // SAND_FILL.
                                                if (BlockStateUtil3.getBlock(stateAbove) == Blocks.SAND) {
                                                    ChunkPluralizerUtil.setState(primer, localX, localY + 1, localZ, BlockStateUtil3.getValue(stateAbove, BlockProperty.SAND_TYPE) == SandType.RED_SAND ? ItemHelper3.getHeldStack(Blocks.RED_SAND) : ItemHelper3.getHeldStack(Blocks.SAND_FILL));
                                                }

                                                // Only after stone or gravel has been seen in this
                                                // column, exposed dirt below the new air becomes the
                                                // block named by topBlock of the tile WorldFacade
                                                // reports for this column.
                                                if (foundTop && BlockStateUtil3.getBlock(ChunkPluralizerUtil.getState(primer, localX, localY - 1, localZ)) == Blocks.DIRT) {
                                                    MutableGridPositionUtil.setPos(mutablePos, localX + chunkX * 16, 0, localZ + chunkZ * 16);
                                                    BlockState2 topState = WorldFacade.getTileAt(this.world, mutablePos).topBlock;
                                                    ChunkPluralizerUtil.setState(primer, localX, localY - 1, localZ, ItemHelper3.getHeldStack(BlockStateUtil3.getBlock(topState)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A single-step call stops after its first carved position. If liquid blocked
                    // carving, the loop goes on to later steps instead.
                    if (singleStep) {
                        break;
                    }
                }
            }
        }

    }

    /**
     * Because && binds tighter than ||, the check on the block above applies only to SAND and
     * SNOW. Those two are kept when a fluid-material block lies above them, while every other
     * listed block is always carvable.
     */
    protected boolean canCarveThrough(BlockState2 state, BlockState2 stateAbove) {
        return BlockStateUtil3.getBlock(state) == Blocks.ANDESITE || BlockStateUtil3.getBlock(state) == Blocks.DIRT || BlockStateUtil3.getBlock(state) == Blocks.STONE || BlockStateUtil3.getBlock(state) == Blocks.NETHERRACK || BlockStateUtil3.getBlock(state) == Blocks.COARSE_DIRT || BlockStateUtil3.getBlock(state) == Blocks.SAND_FILL || BlockStateUtil3.getBlock(state) == Blocks.RED_SAND || BlockStateUtil3.getBlock(state) == Blocks.GRAVEL || BlockStateUtil3.getBlock(state) == Blocks.CLAY || (BlockStateUtil3.getBlock(state) == Blocks.SAND || BlockStateUtil3.getBlock(state) == Blocks.SNOW) && ItemHelper3.getMaterial(BlockStateUtil3.getBlock(stateAbove)) != BlockMaterial.fluidMaterial;
    }

    @Override
    protected void generate(World world, int sourceChunkX, int sourceChunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
        // Each draw's result bounds the next one, and six times in seven the count is forced to
        // zero.
        int count = RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, 15) + 1) + 1);
        if (RandomUtil.nextInt(this.random, 7) != 0) {
            count = 0;
        }

        for (int index = 0; index < count; ++index) {
            double x = sourceChunkX * 16 + RandomUtil.nextInt(this.random, 16);
            // The height bound itself is drawn first, which favours lower start heights.
            double y = RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, 120) + 8);
            double z = sourceChunkZ * 16 + RandomUtil.nextInt(this.random, 16);
            int tunnels = 1;
            if (RandomUtil.nextInt(this.random, 4) == 0) {
                // One start point in four also gets a single carved blob and up to three extra
                // tunnels.
                this.carve(RandomUtil.nextLong(this.random), originChunkX, originChunkZ, primer, x, y, z);
                tunnels += RandomUtil.nextInt(this.random, 4);
            }

            for (int tunnel = 0; tunnel < tunnels; ++tunnel) {
                float yaw = RandomUtil.nextFloat(this.random) * 3.1415927F * 2.0F;
                // For a draw in 0..1 this gives a pitch between -0.125 and 0.125, so tunnels start
                // nearly level.
                float pitch = (RandomUtil.nextFloat(this.random) - 0.5F) * 2.0F / 8.0F;
                // Width is 0..3 for draws in 0..1. One tunnel in ten is widened by a factor
                // between 1 and 4.
                float width = RandomUtil.nextFloat(this.random) * 2.0F + RandomUtil.nextFloat(this.random);
                if (RandomUtil.nextInt(this.random, 10) == 0) {
                    width *= RandomUtil.nextFloat(this.random) * RandomUtil.nextFloat(this.random) * 3.0F + 1.0F;
                }

                // step 0 and maxSteps 0 make carveSegment walk the full path from the start, with
                // its own computed length.
                this.carveSegment(RandomUtil.nextLong(this.random), originChunkX, originChunkZ, primer, x, y, z, width, yaw, pitch, 0, 0, 1.0D);
            }
        }

    }
}
