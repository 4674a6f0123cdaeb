package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.IntBinaryOperator;

import org.junit.jupiter.api.Test;

/**
 * The neighbour rules of the biome map's climate stages, each fed a parent map drawn by hand (the
 * stages that name a biome need Biome2, which needs Block, whose string table throws).
 */
class BiomeLayerRulesTest {
    /** A parent stage whose id at (x, z) comes from a function of the cell. */
    static final class Drawn extends Layer {
        private final IntBinaryOperator cell;

        Drawn(IntBinaryOperator cell) {
            super(1L);
            this.cell = cell;
        }

        @Override
        public int[] getInts(int areaX, int areaY, int width, int height) {
            int[] values = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int column = 0; column < width; column++) {
                    values[column + row * width] = this.cell.applyAsInt(areaX + column, areaY + row);
                }
            }
            return values;
        }

        @Override
        public int[] generate(int areaX, int areaY, int width, int height) {
            return this.getInts(areaX, areaY, width, height);
        }
    }

    private static int at(Layer layer, int x, int z) {
        return layer.getInts(x, z, 1, 1)[0];
    }

    /** A shore (3) forms where climate 4 touches climate 1 or 2; elsewhere 4 stays. */
    @Test
    void shoreFormsWhereFourMeetsOneOrTwo() {
        ModeBiomeLayer layer = new ModeBiomeLayer(5L, null, LayerMode.SHORE);
        layer.parent = new Drawn((x, z) -> x < 0 ? 1 : x > 10 ? 2 : z > 20 ? 3 : 4);
        layer.initWorldGenSeed(7L);
        assertEquals(3, at(layer, 0, 0));
        assertEquals(4, at(layer, 5, 0));
        assertEquals(3, at(layer, 10, 0));
        assertEquals(4, at(layer, 5, 20));
        assertEquals(1, at(layer, -1, 0));
    }

    /** The river stage leaves the ocean (0) alone and keeps a land cell's value in its low bits. */
    @Test
    void riverStageMarksOnlyLand() {
        ModeBiomeLayer layer = new ModeBiomeLayer(5L, null, LayerMode.RIVER);
        layer.parent = new Drawn((x, z) -> x < 0 ? 0 : 3);
        layer.initWorldGenSeed(7L);
        int[] ocean = layer.generate(-40, 0, 40, 40);
        for (int id : ocean) {
            assertEquals(0, id);
        }
        int marked = 0;
        for (int id : layer.generate(0, 0, 40, 40)) {
            assertEquals(3, id & ~3840);
            marked += id != 3 ? 1 : 0;
        }
        assertTrue(marked > 0 && marked < 400);
    }

    /** The climate stage keeps the ocean and gives land one of 1, 3 or 4. */
    @Test
    void climateStageKeepsOceanAndDealsLand() {
        RandomBiomeLayer layer = new RandomBiomeLayer(13L, null);
        layer.parent = new Drawn((x, z) -> x < 0 ? 0 : 1);
        layer.initWorldGenSeed(17L);
        for (int id : layer.generate(-20, 0, 20, 20)) {
            assertEquals(0, id);
        }
        boolean[] seen = new boolean[5];
        for (int id : layer.generate(0, 0, 30, 30)) {
            assertTrue(id == 1 || id == 3 || id == 4);
            seen[id] = true;
        }
        assertTrue(seen[1] && seen[3] && seen[4]);
    }
}
