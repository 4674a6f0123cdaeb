package net;

/** The render settings LightCache reads: the brightness cache in use, none until one is set. */
public class RenderConfig {
    private static BrightnessCache brightnessCache;

    public static BrightnessCache getBrightnessCache() {
        return brightnessCache;
    }
}
