package net;

/**
 * The provider of dimension 0 (see WorldProvider.createForDimension), the one with a sky and its light.
 */
public class OverworldProvider extends WorldProvider {
    public OverworldProvider() {
        this.dimensionId = 0;
        this.hasSky = true;
    }

    @Override
    public String getGeneratorName() {
        return "OverworldProvider";
    }

    @Override
    public String getDisplayName() {
        return "OverworldProvider";
    }
}
