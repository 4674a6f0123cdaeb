/*
 * Biome layer that applies one of three per-cell passes to its parent's grid, chosen by the
 * LayerMode given at construction. The smoothing and coast passes read a parent grid padded by one
 * cell on each side and change a centre value only on the basis of its four orthogonal neighbours.
 * The river pass reads an unpadded grid and may OR a random tag into bits 8 to 11 of non-zero
 * cells. Each pass fills an array from IntArrayCache.newIntArray row by row.
 */
package net;

public class ModeBiomeLayer extends Layer {
    private final LayerMode mode;

    public ModeBiomeLayer(long seed, BiomeLayer outer, LayerMode type) {
        super(seed);
        this.parent = outer;
        this.mode = type;
    }

    @Override
    public int[] generate(int x, int z, int width, int height) {
        // RIVER and SHORE have their own passes; every other mode falls through to the smoothing
        // pass.
        switch (this.mode) {
            case RIVER:
                return this.generateRivers(x, z, width, height);
            case SHORE:
                return this.generateCoast(x, z, width, height);
        }
        return this.generateSmooth(x, z, width, height);
    }

    private int[] generateSmooth(int x, int z, int width, int height) {
        // One extra cell is requested on every side (width+2 by height+2) so that each output cell
        // has all four neighbours. Input index (ww+1)+(wh+1)*w0 is the cell that matches output
        // index ww+wh*width.
        int x0 = x - 1;
        int z0 = z - 1;
        int w0 = 1 + width + 1;
        int h0 = 1 + height + 1;
        int[] input = this.parent.generate(x0, z0, w0, h0);
        int[] output = IntArrayCache.newIntArray(width * height);

        for(int wh = 0; wh < height; ++wh) {
            for(int ww = 0; ww < width; ++ww) {
                this.seedAt((long)(ww + x), (long)(wh + z));
                int center = input[ww + 1 + (wh + 1) * w0];
                // The neighbours read are the previous row, the next column, the previous column
                // and the next row, whatever the variable names say. A centre of 1 touching a 3 or
                // a 4 becomes 2; for example, a centre of 1 with a 4 in the next row outputs 2.
                if (center == 1) {
                    int right = input[ww + 1 + (wh + 1 - 1) * w0];
                    int left = input[ww + 1 + 1 + (wh + 1) * w0];
                    int up = input[ww + 1 - 1 + (wh + 1) * w0];
                    int down = input[ww + 1 + (wh + 1 + 1) * w0];
                    boolean flag = right == 3 || left == 3 || up == 3 || down == 3;
                    boolean flag1 = right == 4 || left == 4 || up == 4 || down == 4;
                    if (flag || flag1) {
                        center = 2;
                    }
                }

                output[ww + wh * width] = center;
            }
        }

        return output;
    }

    private int[] generateCoast(int x, int z, int width, int height) {
        int x0 = x - 1;
        int z0 = z - 1;
        int w0 = 1 + width + 1;
        int h0 = 1 + height + 1;
        int[] input = this.parent.generate(x0, z0, w0, h0);
        int[] output = IntArrayCache.newIntArray(width * height);

        for(int wh = 0; wh < height; ++wh) {
            for(int ww = 0; ww < width; ++ww) {
                int center = input[ww + 1 + (wh + 1) * w0];
                // Same padded layout as the smoothing pass: a centre of 4 beside any 1 or 2
                // becomes 3, and all other values pass through.
                if (center == 4) {
                    int right = input[ww + 1 + (wh + 1 - 1) * w0];
                    int left = input[ww + 1 + 1 + (wh + 1) * w0];
                    int up = input[ww + 1 - 1 + (wh + 1) * w0];
                    int down = input[ww + 1 + (wh + 1 + 1) * w0];
                    boolean old = right == 1 || left == 1 || up == 1 || down == 1;
                    boolean polar = right == 2 || left == 2 || up == 2 || down == 2;
                    if (old || polar) {
                        center = 3;
                    }
                }

                output[ww + wh * width] = center;
            }
        }

        return output;
    }

    private int[] generateRivers(int x, int z, int width, int height) {
        // No padding is needed here because each cell depends only on itself, so input and output
        // indices coincide.
        int[] input = this.parent.generate(x, z, width, height);
        int[] output = IntArrayCache.newIntArray(width * height);

        for(int wh = 0; wh < height; ++wh) {
            for(int ww = 0; ww < width; ++ww) {
                this.seedAt(ww + x, wh + z);
                int selecterVal = input[ww + wh * width];
                // Zero cells are never marked and consume no draw. Addition binds before the
                // shift, so a draw r gives ((1+r)<<8)&3840, which keeps only bits 8 to 11; for
                // example, r=4 ORs in 1280 and the existing bits are kept.
                if (selecterVal != 0 && this.nextInt(13) == 0) {
                    selecterVal |= 1 + this.nextInt(15) << 8 & 3840;
                }

                output[ww + wh * width] = selecterVal;
            }
        }

        return output;
    }
}
