package net;

import java.io.File;

/**
 * The state of the running client that the screens, renderers and network handlers read: the
 * player and its world, the open screen, the settings, the font and the window size, the HUD, the
 * timer and the profiler, what the crosshair points at and the signed-in account. The client fills
 * these in as it starts and as the game moves on; it also runs the tasks handed to it from other
 * threads (see TaskExecutor).
 */
public abstract class GuiGraphics implements TaskExecutor {
    public ClientPlayer player;
    public World2 world;
    public BaseScreen currentScreen;
    public PlayerController playerController;
    public GameSettings settings;
    public TextRenderer2 fontRenderer;
    public TextRenderer2 hudFont;
    public File dataDir;
    public boolean gameFocused;
    public int windowWidth;
    public int windowHeight;
    public RenderManager renderManager;
    /** The particle manager. */
    public Scene effectRenderer;
    /** The renderer of the game view; the client holds it under both names. */
    public GameRenderer renderer;
    public GameRenderer entityRenderer;
    /** The server entry of the connection; nothing makes a ServerData (GameClient.connectToServer has the address only), so it stays null. */
    public ServerData serverData;
    /** What AutoEquip ends on its text event (ActionHelper2.invokeEnd); the repo makes no such object. */
    public Object actions;
    public final GameTimer timer = new GameTimer(20.0F);
    public final Profiler profiler = new Profiler();
    public InGameHud ingameGui;
    public InGameHud overlay;
    /** The note naming an achievement just reached. */
    public AchievementToast achievementToast;
    public RayTraceResult hitResult;
    public Entity4 pointedEntity;
    public Account session;
    public SessionProfile sessionProfile;

    public RenderManager getRenderManager() {
        return this.renderManager;
    }
}
