package net;

/**
 * The provider of dimension 1 (see WorldProvider.createForDimension); it has no sky light. Its
 * chunks come from the first commit's generator of one island around the origin.
 */
public class EndProvider extends WorldProvider {
    public EndProvider() {
        this.dimensionId = 1;
    }

    @Override
    public String getGeneratorName() {
        return "EndProvider";
    }

    @Override
    public String getDisplayName() {
        return "EndProvider";
    }

    /**
     * One biome everywhere, the first commit's END_BIOME, which WorldProvider pairs with this
     * dimension's island generator.
     */
    @Override
    protected void createChunkProvider() {
        this.chunkProvider = new SingleBiomeSource(Biome2.END_BIOME, 0.0f);
    }

    @Override
    public boolean isSurfaceWorld() {
        return false;
    }

    @Override
    public TileAccessor createGenerator() {
        return new EndChunkGenerator(this.world);
    }
}
