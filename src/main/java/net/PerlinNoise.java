/*
 * Generates improved Perlin gradient noise from a shuffled permutation table and adds it, scaled,
 * into a caller's buffer. The constructor picks a random offset per axis and builds the table.
 * fillNoise walks a grid of sample points, finds each point's lattice cell and fraction, blends
 * corner gradient dot products with the quintic fade curve through lerp, and adds value /
 * noiseperOctave. With ySpace of 1 it takes a flat path over x and z only; otherwise it walks x,
 * then z, then y, reusing corner blends while the y cell stays the same.
 */
package net;

import java.util.Random;

public class PerlinNoise extends NoiseBase
{
    /**
     * A permutation of 0..255 in the first half, copied into the second half, so lookups such as
     * permutation[p + 1] with p up to 255 + 255 stay inside the 512 entries.
     */
    private int[] permutation = new int[512];
    /**
     * Added to every sample coordinate before flooring, so instances built from different random
     * draws sample different regions; the flat path never uses offsetY.
     */
    public double offsetX;
    public double offsetY;
    public double offsetZ;
    /**
     * Sixteen gradient entries indexed by the low four bits of a hash; grad3 reads these three
     * tables together.
     */
    private static final double[] gradX3 = new double[] {1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D};
    private static final double[] gradY3 = new double[] {1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D};
    private static final double[] gradZ3 = new double[] {0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D};
    /**
     * grad2 uses these two tables as the weights on x and z.
     */
    private static final double[] gradX2 = new double[] {1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D};
    private static final double[] gradY2 = new double[] {0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D};

    public PerlinNoise()
    {
        this(new Random());
    }

    public PerlinNoise(Random random)
    {
        // Each axis draws its own random value, scaled by 256.
        this.offsetX = RandomUtil.nextDouble(random) * 256.0D;
        this.offsetY = RandomUtil.nextDouble(random) * 256.0D;
        this.offsetZ = RandomUtil.nextDouble(random) * 256.0D;

        // Fills the first half with 0..255 in order before shuffling.
        for (int i = 0; i < 256; this.permutation[i] = i++)
        {
            ;
        }

        // shuffle the table and mirror it into the upper half
        for (int j = 0; j < 256; ++j)
        {
            // target is drawn from the not-yet-fixed tail j..255 in the manner of a Fisher–Yates
            // shuffle, so each value still appears once in the first half.
            int target = RandomUtil.nextInt(random, 256 - j) + j;
            int swap = this.permutation[j];
            this.permutation[j] = this.permutation[target];
            this.permutation[target] = swap;
            // Copying slot j as soon as it is swapped holds up because later swaps only touch
            // indices above j.
            this.permutation[j + 256] = this.permutation[j];
        }
    }

    /**
     * Linear blend: delta 0 gives start, 1 gives end, and 0.25 between 2 and 6 gives 3.
     */
    public final double lerp(double delta, double start, double end)
    {
        return start + delta * (end - start);
    }

    public final double grad2(int hash, double x, double z)
    {
        // Masking with 15 keeps the low four bits, so any int, even a large permutation sum, picks
        // one of the 16 table entries.
        int index = hash & 15;
        return gradX2[index] * x + gradY2[index] * z;
    }

    public final double grad3(int hash, double x, double y, double z)
    {
        int index = hash & 15;
        return gradX3[index] * x + gradY3[index] * y + gradZ3[index] * z;
    }

    /**
     * The buffer is added to rather than overwritten, so callers can sum several calls into it;
     * writing starts at index 0 and it must hold at least xSpace * ySpace * zSpace values.
     */
    public void fillNoise(double[] buffer, double x, double y, double z, int xSpace, int ySpace, int zSpace, double xStep, double yStep, double zStep, double noiseperOctave)
    {
        int index = 0;

        // With one y sample the y loop is dropped and the buffer fills in x-major order, index =
        // xi * zSpace + zi.
        if (ySpace == 1)
        {
            double fadeX = 0.0D;
            double fadeZ = 0.0D;
            // noiseperOctave divides each value, so 4 scales every sample by 0.25.
            double amplitude = 1.0D / noiseperOctave;

            for (int xi = 0; xi < xSpace; ++xi)
            {
                double fracX = x + (double)xi * xStep + this.offsetX;
                int floorX = (int)fracX;

                // The cast truncates toward zero, so negative inputs step down one: -1.3 casts to
                // -1, which is above -1.3, so floorX becomes -2 and the fraction 0.7.
                if (fracX < (double)floorX)
                {
                    --floorX;
                }

                // The mask wraps the cell into 0..255 for table lookups, negative cells included,
                // e.g. -2 becomes 254.
                int cellX = floorX & 255;
                fracX -= (double)floorX;
                // Quintic fade 6t^5 - 15t^4 + 10t^3: 0 at t = 0, 0.5 at t = 0.5, 1 at t = 1, with
                // zero slope at both ends so cells join smoothly.
                fadeX = fracX * fracX * fracX * (fracX * (fracX * 6.0D - 15.0D) + 10.0D);

                for (int zi = 0; zi < zSpace; ++zi)
                {
                    double fracZ = z + (double)zi * zStep + this.offsetZ;
                    int floorZ = (int)fracZ;

                    if (fracZ < (double)floorZ)
                    {
                        --floorZ;
                    }

                    int cellZ = floorZ & 255;
                    fracZ -= (double)floorZ;
                    fadeZ = fracZ * fracZ * fracZ * (fracZ * (fracZ * 6.0D - 15.0D) + 10.0D);
                    // The y cell term is 0 here, so the flat path hashes as though every point lay
                    // in y cell 0.
                    int hashX0 = this.permutation[cellX] + 0;
                    int hashX0Z = this.permutation[hashX0] + cellZ;
                    int hashX1 = this.permutation[cellX + 1] + 0;
                    int hashX1Z = this.permutation[hashX1] + cellZ;
                    // Blends the two corners along x with fadeX at each z side, then the two
                    // results along z with fadeZ.
                    double value = this.lerp(fadeZ, this.lerp(fadeX, this.grad2(this.permutation[hashX0Z], fracX, fracZ), this.grad3(this.permutation[hashX1Z], fracX - 1.0D, 0.0D, fracZ)), this.lerp(fadeX, this.grad3(this.permutation[hashX0Z + 1], fracX, 0.0D, fracZ - 1.0D), this.grad3(this.permutation[hashX1Z + 1], fracX - 1.0D, 0.0D, fracZ - 1.0D)));
                    buffer[index++] += value * amplitude;
                }
            }
        }

        else
        {
            // lastCellY and the four corner blends carry over between y steps and are only
            // refreshed in the branch below.
            int lastCellY = -1;
            double lerpY0Z0 = 0.0D;
            double lerpY1Z0 = 0.0D;
            double lerpY0Z1 = 0.0D;
            double lerpY1Z1 = 0.0D;
            double amplitude = 1.0D / noiseperOctave;

            for (int xi = 0; xi < xSpace; ++xi)
            {
                double fracX = x + (double)xi * xStep + this.offsetX;
                int floorX = (int)fracX;

                if (fracX < (double)floorX)
                {
                    --floorX;
                }

                int cellX = floorX & 255;
                fracX -= (double)floorX;
                double fadeX = fracX * fracX * fracX * (fracX * (fracX * 6.0D - 15.0D) + 10.0D);

                for (int zi = 0; zi < zSpace; ++zi)
                {
                    double fracZ = z + (double)zi * zStep + this.offsetZ;
                    int floorZ = (int)fracZ;

                    if (fracZ < (double)floorZ)
                    {
                        --floorZ;
                    }

                    int cellZ = floorZ & 255;
                    fracZ -= (double)floorZ;
                    double fadeZ = fracZ * fracZ * fracZ * (fracZ * (fracZ * 6.0D - 15.0D) + 10.0D);

                    // y is the innermost loop, so the buffer index is (xi * zSpace + zi) * ySpace
                    // + yi.
                    for (int yi = 0; yi < ySpace; ++yi)
                    {
                        double fracY = y + (double)yi * yStep + this.offsetY;
                        int floorY = (int)fracY;

                        if (fracY < (double)floorY)
                        {
                            --floorY;
                        }

                        int cellY = floorY & 255;
                        fracY -= (double)floorY;
                        double fadeY = fracY * fracY * fracY * (fracY * (fracY * 6.0D - 15.0D) + 10.0D);

                        // corner values are only recomputed when the y cell changes
                        if (yi == 0 || cellY != lastCellY)
                        {
                            // The yi == 0 test forces a recompute at the start of every z column,
                            // since x or z have moved even when the y cell equals the one left
                            // from the previous column.
                            lastCellY = cellY;
                            // Hash chain: permutation of the x cell plus the y cell, then
                            // permutation of that plus the z cell; each +1 moves to the
                            // neighbouring corner on that axis.
                            int hashX0 = this.permutation[cellX] + cellY;
                            int hashX0Y0 = this.permutation[hashX0] + cellZ;
                            int hashX0Y1 = this.permutation[hashX0 + 1] + cellZ;
                            int hashX1 = this.permutation[cellX + 1] + cellY;
                            int hashX1Y0 = this.permutation[hashX1] + cellZ;
                            int hashX1Y1 = this.permutation[hashX1 + 1] + cellZ;
                            // Each of the four blends runs along x; its name gives its y side (Y0
                            // or Y1) and z side (Z0 or Z1).
                            lerpY0Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y0], fracX, fracY, fracZ), this.grad3(this.permutation[hashX1Y0], fracX - 1.0D, fracY, fracZ));
                            lerpY1Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y1], fracX, fracY - 1.0D, fracZ), this.grad3(this.permutation[hashX1Y1], fracX - 1.0D, fracY - 1.0D, fracZ));
                            lerpY0Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y0 + 1], fracX, fracY, fracZ - 1.0D), this.grad3(this.permutation[hashX1Y0 + 1], fracX - 1.0D, fracY, fracZ - 1.0D));
                            lerpY1Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y1 + 1], fracX, fracY - 1.0D, fracZ - 1.0D), this.grad3(this.permutation[hashX1Y1 + 1], fracX - 1.0D, fracY - 1.0D, fracZ - 1.0D));
                        }

                        // The cached x blends are combined along y with fadeY, then along z with
                        // fadeZ.
                        double nearZ = this.lerp(fadeY, lerpY0Z0, lerpY1Z0);
                        double farZ = this.lerp(fadeY, lerpY0Z1, lerpY1Z1);
                        double value = this.lerp(fadeZ, nearZ, farZ);
                        buffer[index++] += value * amplitude;
                    }
                }
            }
        }
    }
}
