package net;

/**
 * The provider of dimension -1 (see WorldProvider.createForDimension); it has no sky light and a
 * ceiling (DimensionType.hasCeiling(-1)). Its chunks come from the first commit's generator of a
 * closed 128-block world (bedrock floor and roof, liquid below 32, nether brick spawns).
 */
public class NetherProvider extends WorldProvider {
    public NetherProvider() {
        this.dimensionId = -1;
        this.hasCeiling = true;
    }

    @Override
    public String getGeneratorName() {
        return "NetherProvider";
    }

    @Override
    public String getDisplayName() {
        return "NetherProvider";
    }

    @Override
    public boolean isSurfaceWorld() {
        return false;
    }

    @Override
    public TileAccessor createGenerator() {
        return new OverworldChunkGenerator(this.world, HsDelegates.isOnGround(WorldFacade.getTimeline(this.world)), WorldFacade.getSeed(this.world));
    }

    @Override
    public WorldBorder createWorldInfo() {
        return new BorderAdapter(this);
    }
}
