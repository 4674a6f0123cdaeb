/*
 * Biome layer that copies its parent's grid, except that where a cell and its four diagonal
 * neighbours are all 0 it may replace the cell with BIOME_AC's id after a per-cell seeded draw.
 */
package net;

public class ZeroFillLayer extends Layer {
    public ZeroFillLayer(long seed, BiomeLayer unfuzzedZoomedLayer) {
        super(seed);
        this.parent = unfuzzedZoomedLayer;
    }

    @Override
    public int[] generate(int x, int z, int width, int height) {
        int x0 = x - 1;
        int z0 = z - 1;
        int w0 = width + 2;
        int h0 = height + 2;
        int[] in = this.parent.generate(x0, z0, w0, h0);
        int[] out = IntArrayCache.newIntArray(width * height);

        for(int y = 0; y < height; ++y) {
            for(int x1 = 0; x1 < width; ++x1) {
                // Besides the centre, only the four diagonal corners of the padded window are
                // read; the edge neighbours are ignored.
                int a00 = in[x1 + 0 + (y + 0) * w0];
                int a20 = in[x1 + 2 + (y + 0) * w0];
                int a02 = in[x1 + 0 + (y + 2) * w0];
                int a22 = in[x1 + 2 + (y + 2) * w0];
                int a11 = in[x1 + 1 + (y + 1) * w0];
                this.seedAt((long) (x1 + x), (long) (y + z));
                // The cell becomes BIOME_AC's id only when the centre and all four corners are 0
                // and nextInt(100) returns 0. For example, a zero centre with any non-zero corner
                // is copied unchanged without a draw.
                if (a11 == 0 && a00 == 0 && a20 == 0 && a02 == 0 && a22 == 0) {
                    if (this.nextInt(100) == 0) {
                        out[x1 + y * width] = Biome2.BIOME_AC.id;
                        continue;
                    }
                }
                out[x1 + y * width] = a11;
            }
        }
        return out;
    }
}
