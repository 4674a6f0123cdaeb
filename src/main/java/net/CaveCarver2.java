/*
 * Carves tunnels of air into a chunk primer by walking a random path in 3D and clearing an
 * ellipsoid of grass, dirt and stone at each step. generate picks start points in a source chunk
 * and launches tunnels from them, sometimes after a single wide chamber made through carve.
 * carveSegment walks one tunnel, and at a random step it spawns two side branches and ends itself.
 * Each segment draws from its own Random, seeded from the caller's stream. Only the primer of the
 * chunk passed as chunkX/chunkZ is changed, so paths that start in neighbouring chunks can cut
 * into it.
 */
package net;

import java.util.Random;

public class CaveCarver2 extends StructureFeature {
    /**
     * Makes one chamber. Step -1 and maxSteps -1 make carveSegment start at the midpoint, where
     * the radius peaks (about 1.5 + width). The chamber is never skipped, and it stops after the
     * first ellipsoid it clears.
     */
    protected void carve(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z) {
        this.carveSegment(seed, chunkX, chunkZ, primer, x, y, z, 1.0F + RandomUtil.nextFloat(this.random) * 6.0F, 0.0F, 0.0F, -1, -1, 0.5D);
    }

    /**
     * Walks one tunnel from step to maxSteps, moving one block per step and carving an ellipsoid.
     * Its horizontal radius is 1.5 + sin(pi * step / maxSteps) * width, and its vertical radius is
     * that times heightScale. For example, width 4 at the midpoint gives radius 5.5 and, with
     * heightScale 0.5, a vertical radius of 2.75.
     */
    protected void carveSegment(long seed, int chunkX, int chunkZ, ChunkPrimer primer, double x, double y, double z, float width, float yaw, float pitch, int step, int maxSteps, double heightScale) {
        double centerX = chunkX * 16 + 8;
        double centerZ = chunkZ * 16 + 8;
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        Random rand = new Random(seed);
        // A maxSteps of zero or less means a new tunnel whose length is derived: this.range * 16 -
        // 16, minus a draw bounded by a quarter of that. For range 8, maxLength is 112 and the
        // draw has bound 28.
        if (maxSteps <= 0) {
            int maxLength = this.range * 16 - 16;
            maxSteps = maxLength - RandomUtil.nextInt(rand, maxLength / 4);
        }

        boolean singleStep = false;
        // Step -1 marks a chamber call: it starts halfway, where the radius formula is largest,
        // and breaks out after one carve.
        if (step == -1) {
            step = maxSteps / 2;
            singleStep = true;
        }

        // branchStep is maxSteps/4 plus a draw bounded by maxSteps/2, chosen once per segment.
        int branchStep = RandomUtil.nextInt(rand, maxSteps / 2) + maxSteps / 4;
        // When this draw is zero, pitch decays by 0.92 instead of 0.7 per step, so slopes last
        // longer.
        boolean steepPitch = RandomUtil.nextInt(rand, 6) == 0;

        for (; step < maxSteps; ++step) {
            double radius = 1.5D + (double) (MathHelper3.sin((float) step * 3.1415927F / (float) maxSteps) * width * 1.0F);
            double verticalRadius = radius * heightScale;
            // This is a unit step along the heading: cos(pitch) scales the horizontal part and
            // sin(pitch) is the rise.
            float pitchCos = MathHelper3.cos(pitch);
            float pitchSin = MathHelper3.sin(pitch);
            x += (double) (MathHelper3.cos(yaw) * pitchCos);
            y += (double) pitchSin;
            z += (double) (MathHelper3.sin(yaw) * pitchCos);
            if (steepPitch) {
                pitch *= 0.92F;
            } else {
                pitch *= 0.7F;
            }

            // pitchChange and yawChange are damped random walks that feed pitch and yaw at a tenth
            // of their value, so turns build up over several steps.
            pitch += pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange *= 0.9F;
            yawChange *= 0.75F;
            pitchChange += (RandomUtil.nextFloat(rand) - RandomUtil.nextFloat(rand)) * RandomUtil.nextFloat(rand) * 2.0F;
            yawChange += (RandomUtil.nextFloat(rand) - RandomUtil.nextFloat(rand)) * RandomUtil.nextFloat(rand) * 4.0F;
            // Split into two branches once the branching step is reached
            if (!singleStep && step == branchStep && width > 1.0F) {
                // Each branch turns pi/2 left or right of the current yaw, cuts pitch to a third,
                // uses heightScale 1 and runs from this step to the same maxSteps. The parent then
                // returns, so it ends at the split. Branch width is 0.5 + f * 0.5, which fails the
                // width > 1 test whenever f is below 1, so such branches do not split again.
                this.carveSegment(RandomUtil.nextLong(rand), chunkX, chunkZ, primer, x, y, z, RandomUtil.nextFloat(rand) * 0.5F + 0.5F, yaw - 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
                this.carveSegment(RandomUtil.nextLong(rand), chunkX, chunkZ, primer, x, y, z, RandomUtil.nextFloat(rand) * 0.5F + 0.5F, yaw + 1.5707964F, pitch / 3.0F, step, maxSteps, 1.0D);
                return;
            }

            // Steps where this draw is zero only move and carve nothing, which leaves gaps.
            // Chamber calls never skip.
            if (!singleStep && RandomUtil.nextInt(rand, 4) == 0) {
                continue;
            }

            double distX = x - centerX;
            double distZ = z - centerZ;
            double remaining = maxSteps - step;
            double maxDist = width + 2.0F + 16.0F;
            // Ends the segment once the steps left cannot bring it back near the chunk centre.
            // With width 2 (maxDist 20), 10 steps left and a horizontal distance of 30, 900 - 100
            // = 800 exceeds 400, so the segment stops.
            if (distX * distX + distZ * distZ - remaining * remaining > maxDist * maxDist) {
                return;
            }

            // Carving happens only within 16 + 2 * radius of the chunk centre on both x and z;
            // otherwise the step just moves.
            if (x >= centerX - 16.0D - radius * 2.0D && z >= centerZ - 16.0D - radius * 2.0D && x <= centerX + 16.0D + radius * 2.0D && z <= centerZ + 16.0D + radius * 2.0D) {
                // Builds a bounding box in chunk-local coordinates, padded by one block. It is
                // then clamped to x and z in 0..16, with the loops treating the upper bound as
                // exclusive, and to y in 1..120.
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

                if (maxY > 120) {
                    maxY = 120;
                }

                if (minZ < 0) {
                    minZ = 0;
                }

                if (maxZ > 16) {
                    maxZ = 16;
                }

                // Do not carve if water or lava lies within the area
                boolean hitLiquid = false;

                int localX;
                int localZ;
                for (localX = minX; !hitLiquid && localX < maxX; ++localX) {
                    for (localZ = minZ; !hitLiquid && localZ < maxZ; ++localZ) {
                        // Scans from one above to one below the box. For inner columns, the jump
                        // to minY means only the top layer and the layer under the box are read;
                        // edge columns are read in full. The 0..127 check keeps reads within that
                        // y range.
                        for (int localY = maxY + 1; !hitLiquid && localY >= minY - 1; --localY) {
                            if (localY >= 0 && localY < 128) {
                                BlockState2 state = ChunkPluralizerUtil.getState(primer, localX, localY, localZ);
                                if (BlockStateUtil3.getBlock(state) == Blocks.WATER || BlockStateUtil3.getBlock(state) == Blocks.LAVA) {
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
                    for (localX = minX; localX < maxX; ++localX) {
                        // dx, dz and dy are offsets from the tunnel centre to the block centre
                        // divided by the radii, so a sum of squares below 1 is inside the
                        // ellipsoid.
                        double dx = (double) (localX + chunkX * 16 + 0.5D - x) / radius;

                        for (localZ = minZ; localZ < maxZ; ++localZ) {
                            double dz = (double) (localZ + chunkZ * 16 + 0.5D - z) / radius;

                            for (int localY = maxY; localY > minY; --localY) {
                                // dy is measured at localY - 1, one block below the block being
                                // set, and dy <= -0.7 cuts off the bottom to give a flat floor.
                                double dy = (double) (localY - 1 + 0.5D - y) / verticalRadius;
                                if (!(dy <= -0.7D) && dx * dx + dy * dy + dz * dz < 1.0D) {
                                    BlockState2 state = ChunkPluralizerUtil.getState(primer, localX, localY, localZ);
                                    if (BlockStateUtil3.getBlock(state) == Blocks.GRASS || BlockStateUtil3.getBlock(state) == Blocks.DIRT || BlockStateUtil3.getBlock(state) == Blocks.STONE) {
                                        // Only grass, dirt and stone are replaced, with what
                                        // ItemHelper3.getHeldStack returns for Blocks.AIR; all
                                        // other blocks stay.
                                        ChunkPluralizerUtil.setState(primer, localX, localY, localZ, ItemHelper3.getHeldStack(Blocks.AIR));
                                    }
                                }
                            }
                        }
                    }

                    // A chamber ends after its first successful carve. If liquid blocked the carve
                    // or the point was out of range, it keeps stepping.
                    if (singleStep) {
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected void generate(World world, int sourceChunkX, int sourceChunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
        // The triple nested draw favours small counts, because each bound is the previous result
        // plus one. The count is kept only when the draw with bound 5 is zero. All draws are made
        // either way, so this.random advances the same amount.
        int count = RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, RandomUtil.nextInt(this.random, 10) + 1) + 1);
        if (RandomUtil.nextInt(this.random, 5) != 0) {
            count = 0;
        }

        for (int index = 0; index < count; ++index) {
            // The start point is a random column in the source chunk, but carving goes into the
            // primer of the origin chunk.
            double x = sourceChunkX * 16 + RandomUtil.nextInt(this.random, 16);
            double y = RandomUtil.nextInt(this.random, 128);
            double z = sourceChunkZ * 16 + RandomUtil.nextInt(this.random, 16);
            int tunnels = 1;
            // When this draw is zero, a chamber is carved first and a draw with bound 4 is added
            // to the number of tunnels from this point.
            if (RandomUtil.nextInt(this.random, 4) == 0) {
                this.carve(RandomUtil.nextLong(this.random), originChunkX, originChunkZ, primer, x, y, z);
                tunnels += RandomUtil.nextInt(this.random, 4);
            }

            for (int tunnel = 0; tunnel < tunnels; ++tunnel) {
                float yaw = RandomUtil.nextFloat(this.random) * 3.1415927F * 2.0F;
                // Pitch is (f - 0.5) * 2 / 8, so f = 0.9 gives 0.1, a gentle slope. Width is 2f +
                // f, doubled when passed, and heightScale 0.5 halves the vertical radius.
                float pitch = (RandomUtil.nextFloat(this.random) - 0.5F) * 2.0F / 8.0F;
                float width = RandomUtil.nextFloat(this.random) * 2.0F + RandomUtil.nextFloat(this.random);

                this.carveSegment(RandomUtil.nextLong(this.random), originChunkX, originChunkZ, primer, x, y, z, width * 2.0F, yaw, pitch, 0, 0, 0.5D);
            }
        }

    }
}
