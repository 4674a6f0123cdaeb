package net;

public class BlockHelper {
    public static BlockMaterial getMaterial(Block block) {
        return block.getMaterial();
    }

    /** The biome's temperature at the position. */
    public static float sampleHorizontal(Biome2 biome, GridPosition pos) {
        return biome.getTemperature(pos);
    }

    /** The biome's rainfall. */
    public static float sampleVertical(Biome2 biome) {
        return biome.getRainfall();
    }
}
