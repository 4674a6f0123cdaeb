/*
 * Each static method passes its arguments unchanged to one LightDataRegistry method and hands back
 * that method's result, so the public names here differ from the registry operations they reach.
 * The class holds no state of its own, and any required call order is whatever LightDataRegistry
 * needs.
 */
package net;

/**
 * Only static members are declared, so callers use the class name and never need an instance.
 */
public class RenderFacade {

    public static void drawRegion(Context2 context, int x, int y, int z, int value) {
        LightDataRegistry.updateBlockLight(context, x, y, z, value);
    }

    public static BaseRule getSprite(int id) {
        return LightDataRegistry.getBlockType(id);
    }

    public static void bindResource(Context2 context, BlockPos pos) {
        LightDataRegistry.propagateFromBlock(context, pos);
    }

    public static void reset() {
        LightDataRegistry.initialize();
    }

    public static boolean isReady() {
        return LightDataRegistry.isLightEnabled();
    }

    public static boolean isFlagSet(int id) {
        return LightDataRegistry.isLightBlock(id);
    }

    public static void applyState(Context2 context, ChunkColumn3 column) {
        LightDataRegistry.propagateChunkLight(context, column);
    }

    public static void setTint(Context2 context, int x, int y, int z) {
        LightDataRegistry.relightSection(context, x, y, z);
    }

    public static int lookupId(String name) {
        return LightDataRegistry.getIdByName(name);
    }

    /**
     * The returned int is exactly what applyBlockLight produces for this position and value, with
     * no adjustment made here.
     */
    public static int queryValue(Context2 context, BlockPos pos, int value) {
        return LightDataRegistry.applyBlockLight(context, pos, value);
    }

    public static void flush(Context2 context) {
        LightDataRegistry.refreshLight(context);
    }

    public static String getNameById(int id) {
        return LightDataRegistry.getNameById(id);
    }
}
