package net;

/**
 * A screen as the tooltip and map drawing code see it: its size, whether it is the screen shown,
 * and the texture manager and map background the map overlay draws with.
 */
public class Screen extends BaseScreen {
    private static final ResourceId MAP_BACKGROUND = new ResourceId("MAP_BACKGROUND");

    public static SourceTexture textureManager(Screen screen) {
        return GameAccessor2.getTimer(GameAccessor2.getInstance());
    }

    public static ResourceId defaultTexture() {
        return MAP_BACKGROUND;
    }

    /** Whether this is the screen the client shows. */
    public boolean isFocused() {
        return this.client != null && this.client.currentScreen == this;
    }
}
