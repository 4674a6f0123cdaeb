/*
 * Carves randomly wandering tunnels into a chunk primer during terrain generation. carve decides
 * per origin chunk whether a tunnel starts there, picks its start point, direction and width, and
 * hands them to carveTunnel with a fresh seed. carveTunnel steps the tunnel forward, wobbling its
 * yaw and pitch. For each step whose ellipsoid section overlaps the target chunk, it replaces
 * stone, dirt and grass with air, or with lava near the bottom. Steps that would touch water are
 * not carved, and the walk ends early once it can no longer reach the chunk.
 */
package net;

import java.util.Random;

public class CaveCarver extends StructureFeature
{
    /**
     * Per-layer squared width multipliers for the ellipsoid test; carveTunnel refills the first
     * 256 entries on every call, so this is shared state and calls on one instance cannot run
     * concurrently.
     */
    private float[] widthFactors = new float[1024];

    /**
     * Walks one tunnel from (x, y, z) with its own Random built from seed, so the same seed and
     * start give the same tunnel in every chunk it crosses. step and progress are the current and
     * final step; a progress of zero or less is derived from range, and step -1 carves only one
     * section at the midpoint.
     */
    protected void carveTunnel(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int step, int progress, double heightScale) {
        Random rnd = new Random(seed);
        // Block centre of the target chunk, e.g. chunk 2 gives 40; used by the reach test below.
        double midX = chunkX * 16 + 8;
        double midZ = chunkZ * 16 + 8;
        float yawChangeSpeed = 0.0F;
        float pitchChangeSpeed = 0.0F;

        if (progress <= 0) {
            // For example a range of 8 gives distance 112, and progress is 112 minus a random draw
            // bounded by 28.
            int distance = this.range * 16 - 16;
            progress = distance - RandomUtil.nextInt(rnd, distance / 4);
        }

        boolean crossSection = false;

        // Starting at the midpoint marks single-section mode, and the break after carving ends the
        // walk after one section.
        if (step == -1) {
            step = progress / 2;
            crossSection = true;
        }

        float heightFactor = 1.0F;

        // heightFactor is rerolled at layer 0 and on about one layer in three, otherwise kept, so
        // neighbouring layers share values; squared factors of at least 1 narrow the section at
        // that layer.
        for (int i = 0; i < 256; ++i) {
            if (i == 0 || RandomUtil.nextInt(rnd, 3) == 0) {
                heightFactor = 1.0F + RandomUtil.nextFloat(rnd) * RandomUtil.nextFloat(rnd) * 1.0F;
            }

            this.widthFactors[i] = heightFactor * heightFactor;
        }

        for (; step < progress; ++step) {
            // The sine term swells the radius toward the middle of the tunnel: with width 4 and
            // step at half of progress it is 1.5 + 4 = 5.5, and 1.5 at both ends.
            double sectionWidth = 1.5 + MathHelper3.sin((step) * 3.1415927F / progress) * width * 1.0F;
            double heightSection = sectionWidth * heightScale;
            // Both radii are then scaled down by a random amount of up to a quarter.
            sectionWidth *= RandomUtil.nextFloat(rnd) * 0.25 + 0.75;
            heightSection *= RandomUtil.nextFloat(rnd) * 0.25 + 0.75;
            float yawMid = MathHelper3.cos(pitch);
            float yaw2 = MathHelper3.sin(pitch);
            // Moves one block along the unit direction given by yaw and pitch; cos(pitch) scales
            // the horizontal part.
            x += MathHelper3.cos(yaw) * yawMid;
            y += yaw2;
            z += MathHelper3.sin(yaw) * yawMid;
            // Pitch decays toward level, then both change speeds are damped and kicked by a random
            // amount, pitch less strongly than yaw.
            pitch *= 0.7F;
            pitch += pitchChangeSpeed * 0.05F;
            yaw += yawChangeSpeed * 0.05F;
            pitchChangeSpeed *= 0.8F;
            yawChangeSpeed *= 0.5F;
            pitchChangeSpeed += (RandomUtil.nextFloat(rnd) - RandomUtil.nextFloat(rnd)) * RandomUtil.nextFloat(rnd) * 2.0F;
            yawChangeSpeed += (RandomUtil.nextFloat(rnd) - RandomUtil.nextFloat(rnd)) * RandomUtil.nextFloat(rnd) * (float)4.0F;
            // Outside single-section mode roughly one step in four is moved but not carved.
            if (crossSection || RandomUtil.nextInt(rnd, 4) != 0) {
                double dX = x - midX;
                double dZ = z - midZ;
                double stepsLeft = (progress - step);
                double sectionWidthStepLimit = (width + (float)2.0F + (float)16.0F);
                // Even walking straight back, the remaining steps cannot bring the tunnel within
                // width + 18 of the chunk centre, so the rest of the walk is abandoned.
                if (dX * dX + dZ * dZ - stepsLeft * stepsLeft > sectionWidthStepLimit * sectionWidthStepLimit) {
                    return;
                }
                // Carves only when the section's box overlaps the chunk widened by 16 plus twice
                // the radius.
                if (x >= midX - 16.0 - sectionWidth * 2.0 && z >= midZ - 16.0 - sectionWidth * 2.0 && x <= midX + 16.0 + sectionWidth * 2.0 && z <= midZ + 16.0 + sectionWidth * 2.0) {
                    // Converts the section box to chunk-local coordinates with one block of
                    // padding on each side.
                    int minX = MathHelper3.floor(x - sectionWidth) - chunkX * 16 - 1;
                    int maxX = MathHelper3.floor(x + sectionWidth) - chunkX * 16 + 1;
                    int minY = MathHelper3.floor(y - heightSection) - 1;
                    int maxY = MathHelper3.floor(y + heightSection) + 1;
                    int minZ = MathHelper3.floor(z - sectionWidth) - chunkZ * 16 - 1;
                    int maxZ = MathHelper3.floor(z + sectionWidth) - chunkZ * 16 + 1;

                    // Clamps to the chunk: x and z to 0 to 15, y to 1 up to 248, so layer 0 is
                    // never written.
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

                    boolean didIntercept = false;

                    for (int localX = minX; !didIntercept && localX < maxX; ++localX) {
                        for (int localZ = minZ; !didIntercept && localZ < maxZ; ++localZ) {
                            // Scans one layer beyond the box above and below, looking for water.
                            for (int localY = maxY + 1; !didIntercept && localY >= minY - 1; --localY) {
                                if (localY >= 0 && localY < 256)
                                {
                                    BlockState2 state = ChunkPrimerUtil.getBlockState(primer, localX, localY, localZ);

                                    if (BlockStateUtil3.getBlock(state) == Blocks.FLOWING_WATER || BlockStateUtil3.getBlock(state) == Blocks.WATER)
                                    {
                                        didIntercept = true;
                                    }

                                    // Interior columns jump from the top layer straight to the
                                    // bottom one, so only the shell of the box is tested.
                                    if (localY != minY - 1 && localX != minX && localX != maxX - 1 && localZ != minZ && localZ != maxZ - 1) {
                                        localY = minY;
                                    }
                                }
                            }
                        }
                    }

                    if (didIntercept)
                    {
                        // Only carving is skipped; position and angles were already advanced for
                        // this step.
                        continue;
                    }

                    // Reused for every biome lookup in this step.
                    MutableGridPosition grassPosition = new MutableGridPosition();

                    for (int localX = minX; localX < maxX; ++localX) {
                        // nX, nZ and nY are block-centre offsets divided by the radii, so a cell
                        // is carved when the weighted sum of their squares stays below 1.
                        double nX = (localX + chunkX * 16 + 0.5 - x) / sectionWidth;

                        for (int localZ = minZ; localZ < maxZ; ++localZ) {
                            double nZ = (localZ + chunkZ * 16 + 0.5 - z) / sectionWidth;
                            boolean hasGrass = false;
                            if (nX * nX + nZ * nZ < 1.0) {
                                // Goes top-down so a grass block is met before the dirt beneath it
                                // in the same column.
                                for (int localY = maxY; localY > minY; --localY) {
                                    double nY = (localY - 1 + 0.5 - y) / heightSection;

                                    // nY squared is divided by 6, and the layer factor divides the
                                    // horizontal radius by that layer's heightFactor.
                                    if ((nX * nX + nZ * nZ) * widthFactors[localY - 1] + nY * nY / 6.0 < 1.0)
                                    {
                                        BlockState2 state = ChunkPrimerUtil.getBlockState(primer, localX, localY, localZ);

                                        if (BlockStateUtil3.getBlock(state) == Blocks.GRASS) {
                                            hasGrass = true;
                                        }

                                        if (BlockStateUtil3.getBlock(state) == Blocks.STONE || BlockStateUtil3.getBlock(state) == Blocks.DIRT || BlockStateUtil3.getBlock(state) == Blocks.GRASS)
                                        {
                                            // When localY - 1 is below 10 the cell is filled from
                                            // Blocks.LAVA rather than made air.
                                            if (localY - 1 < 10)
                                            {
                                                ChunkPrimerUtil.setBlockState(primer, localX, localY, localZ, EntityAccessor7.getHandle(Blocks.LAVA));
                                            }
                                            else {
                                                ChunkPrimerUtil.setBlockState(primer, localX, localY, localZ, ItemHelper3.getHeldStack(Blocks.AIR));

                                                // Once grass was carved in this column, dirt left
                                                // under the new air gets the top block of the biome
                                                // found at this column.
                                                if (hasGrass && BlockStateUtil3.getBlock(ChunkPrimerUtil.getBlockState(primer, localX, localY - 1, localZ)) == Blocks.DIRT)
                                                {
                                                    // Passes the reusable position with this column's
                                                    // world x and z and y 0 ahead of the biome lookup.
                                                    ChunkUtil.getChunkAt(grassPosition, localX + chunkX * 16, 0, localZ + chunkZ * 16);
                                                    ChunkPrimerUtil.setBlockState(primer, localX, localY - 1, localZ, WorldFacade.getTileAt(world, grassPosition).topBlock);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (crossSection) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void carve(World world, int originChunkX, int originChunkZ, int chunkX, int chunkZ, ChunkPrimer primer) {
        // About one origin chunk in 50 starts a cave; it is carved into the primer of chunkX,
        // chunkZ, which may differ from the origin.
        if (RandomUtil.nextInt(random, 50) == 0) {
            double x = (originChunkX * 16 + RandomUtil.nextInt(random, 16));
            // The nested bound skews height low: the inner draw gives a bound of 8 to 47, so y
            // lies between 20 and 66.
            double y = ((float)RandomUtil.nextInt(random, RandomUtil.nextInt(random, 40) + 8) + 20);
            double z = (originChunkZ * 16 + RandomUtil.nextInt(random, 16));
            int tunnelCount = 1;

            for (int j = 0; j < tunnelCount; ++j) {
                float yaw = RandomUtil.nextFloat(random) * (float)Math.PI * 2.0F;
                // For draws in [0, 1) pitch lies in [-0.125, 0.125) and width in [0, 6).
                float pitch = (RandomUtil.nextFloat(random) - 0.5F) * 2.0F / 8.0F;
                float width = (RandomUtil.nextFloat(random) * 2.0F + RandomUtil.nextFloat(random)) * 2.0F;
                // step 0 and progress 0 make carveTunnel derive the length from range, and 3.0
                // makes sections three times as tall as wide before jitter.
                this.carveTunnel(RandomUtil.nextLong(random), chunkX, chunkZ, primer, x, y, z, width, yaw, pitch, 0, 0, 3.0);
            }
        }
    }
}
