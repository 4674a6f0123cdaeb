package net;

/**
 * The provider of dimension -1 (see WorldProvider.createForDimension); it has no sky light and a
 * ceiling (DimensionType.hasCeiling(-1)).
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
    public WorldBorder createWorldInfo() {
        return new BorderAdapter(this);
    }
}
