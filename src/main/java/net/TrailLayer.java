package net;

/** The player layer of RendererRegistrar: draws the swing trail a posed model keeps (Config2.stateMap). */
public class TrailLayer {
    public static void renderLayer(EntityState model, AbstractClientPlayer player, float partialTicks, float pitch) {
        if (model instanceof Config2) {
            Config2 config = (Config2) model;
            config.stateMap.render(config);
        }
    }
}
