/*
 * Biome layer that keeps the 0 cells of its parent's grid and replaces every non-zero cell with 4,
 * 3 or 1, using a draw seeded from the cell's absolute coordinates.
 */
package net;

public class RandomBiomeLayer extends Layer {
    public RandomBiomeLayer(long seed, BiomeLayer unfuzzedZoomedLayer) {
        super(seed);
        this.parent = unfuzzedZoomedLayer;
    }

    @Override
    public int[] generate(int x, int z, int width, int height) {
        int x0 = x - 1;
        int z0 = z - 1;
        // A one-cell border is requested although only the centre is read, so the stride w0 must
        // stay width+2 for the centre index to line up.
        int w0 = width + 2;
        int h0 = height + 2;
        int[] in = this.parent.generate(x0, z0, w0, h0);
        int[] out = IntArrayCache.newIntArray(width * height);

        for(int y = 0; y < height; ++y) {
            for(int x1 = 0; x1 < width; ++x1) {
                int a11 = in[x1 + 1 + (y + 1) * w0];
                this.seedAt((long) (x1 + x), (long) (y + z));
                if (a11 == 0) {
                    out[x1 + y * width] = 0;
                } else {
                    // A draw of 0 gives 4, a draw of 1 gives 3, and any other draw gives 1; for
                    // example, a draw of 3 outputs 1. Zero cells keep 0 and consume no draw.
                    int a = this.nextInt(6);
                    if (a == 0) {
                        a = 4;
                    } else if (a <= 1) {
                        a = 3;
                    } else {
                        a = 1;
                    }

                    out[x1 + y * width] = a;
                }
            }
        }
        return out;
    }

}
