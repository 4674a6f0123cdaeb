package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

/**
 * The edge-smoothing biome stage: an empty cell whose corners are all 4 becomes 4, a 4 keeps
 * its value next to empty corners, and an empty cell with empty corners stays empty.
 */
class EdgeSmoothLayerTest {
    /** 4 on the cells whose coordinates are both even, empty elsewhere. */
    private static final Layer CHECKER = new Layer(1L) {
        @Override
        public int[] getInts(int areaX, int areaY, int width, int height) {
            int[] values = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    values[column + row * width] = ((areaX + column) % 2 == 0 && (areaY + row) % 2 == 0) ? 4 : 0;
                }
            }
            return values;
        }
    };

    @Test
    void smoothsTheCheckerIntoDiagonalStripes() {
        EdgeSmoothLayer layer = new EdgeSmoothLayer(7L, CHECKER);
        layer.initWorldGenSeed(12345L);
        int[] ids = layer.getInts(10, 20, 4, 3);
        int[] expected = new int[4 * 3];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                boolean sameParity = (10 + column) % 2 == (20 + row) % 2;
                expected[column + row * 4] = sameParity ? 4 : 0;
            }
        }
        assertArrayEquals(expected, ids);
    }
}
