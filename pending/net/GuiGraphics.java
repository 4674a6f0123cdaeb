package net;

import java.io.File;

/**
 * The state of the running client that the screens, renderers and network handlers read: the
 * player and its world, the open screen, the settings, the font and the window size. The client
 * fills these in as it starts and as the game moves on.
 */
public class GuiGraphics {
    public ClientPlayer player;
    public World2 world;
    public BaseScreen currentScreen;
    public PlayerController playerController;
    public GameSettings settings;
    public TextRenderer2 fontRenderer;
    public File dataDir;
    public boolean gameFocused;
    public int windowWidth;
    public int windowHeight;
    public RenderManager renderManager;

    public RenderManager getRenderManager() {
        return this.renderManager;
    }
}
