package net;

import java.net.Proxy;

import org.lwjgl.opengl.Display;

/**
 * Static forwarders to the running client. A client held as GuiGraphics or Canvas2 is the
 * GameClient.
 */
public class GameAccessor2 {
    public static GameClient getInstance() {
        return GameClient.getInstance();
    }

    public static GameClient instance() {
        return GameClient.getInstance();
    }

    public static long getSystemTime() {
        return GameClient.getSystemTime();
    }

    /** Where the camera sits relative to the viewing entity's feet: at its eyes (no other camera is kept). */
    public static Vec3 getSkyColor() {
        Entity4 viewer = GameClient.getInstance().renderViewEntity;
        return new Vec3(0.0D, viewer.getEyeHeight(), 0.0D);
    }

    public static long systemTime() {
        return GameClient.getSystemTime();
    }

    public static SourceTexture getTimer(GuiGraphics client) {
        return ((GameClient) client).textureManager;
    }

    public static SourceTexture getTextureManager(GuiGraphics client) {
        return ((GameClient) client).textureManager;
    }

    public static SourceTexture textureManager(GuiGraphics client) {
        return ((GameClient) client).textureManager;
    }

    public static SourceTexture getSourceTexture(GuiGraphics client) {
        return ((GameClient) client).textureManager;
    }

    public static RenderManager getInventory(GuiGraphics client) {
        return client.renderManager;
    }

    public static int getTickCount(GuiGraphics client) {
        return ((GameClient) client).fps;
    }

    public static boolean isWindowActive(GuiGraphics client) {
        return Display.isActive();
    }

    public static boolean isDemo(GuiGraphics client) {
        return ((GameClient) client).demo;
    }

    public static boolean isIntegratedServerRunning(GuiGraphics client) {
        return ((GameClient) client).integratedServer != null;
    }

    public static ClientPlayHandler getNetHandler(GuiGraphics client) {
        return ((GameClient) client).connection;
    }

    public static Proxy getProxy(GuiGraphics client) {
        return ((GameClient) client).proxy;
    }

    public static Entity4 getSettings(GuiGraphics client) {
        return ((GameClient) client).renderViewEntity;
    }

    public static Entity4 renderViewEntity(GuiGraphics client) {
        return ((GameClient) client).renderViewEntity;
    }

    public static void setViewEntity(GuiGraphics client, Entity4 entity) {
        ((GameClient) client).renderViewEntity = entity;
    }

    public static void setScreen(GuiGraphics client, BaseScreen screen) {
        ((GameClient) client).setScreen(screen);
    }

    public static void displayScreen(GuiGraphics client, BaseScreen screen) {
        ((GameClient) client).setScreen(screen);
    }

    public static void setOverlay(GuiGraphics client, World2 world) {
        ((GameClient) client).loadWorld(world);
    }

    public static void addScheduledTask(GuiGraphics client, Runnable task) {
        ((GameClient) client).addScheduledTask(task);
    }

    public static void resetState(GuiGraphics client) {
        ((GameClient) client).updateDisplay();
    }

    public static ServerData getServerData(GuiGraphics client) {
        return client.serverData;
    }

    public static ResourcePackRepository getResourcePacks(GuiGraphics client) {
        return ((GameClient) client).resourcePacks;
    }

    public static StreamListener getStream(GuiGraphics client) {
        return ((GameClient) client).stream;
    }

    public static GuiContext getSoundHandler(GuiGraphics client) {
        return ((GameClient) client).soundHandler;
    }

    public static GuiContext getGuiContext(GuiGraphics client) {
        return ((GameClient) client).soundHandler;
    }

    /** Opens the screen; the options screen hands its sub-screens over this way. */
    public static void addListener(GuiGraphics client, BaseScreen screen) {
        ((GameClient) client).setScreen(screen);
    }

    public static void setScale(GameClient client, int scale) {
        client.settings.guiScale = scale;
    }

    public static void setDimension(GuiGraphics client, int dimension) {
        ((GameClient) client).respawnPlayer(dimension);
    }

    public static ResourceStore getEntityRenderer(GuiGraphics client) {
        return ((GameClient) client).saveLoader;
    }

    public static void openConnection(GuiGraphics client, String folderName, String worldName, LoginSession settings) {
        ((GameClient) client).launchIntegratedServer(folderName, worldName, settings);
    }

    public static void connectToServer(GuiGraphics client, BaseScreen parent, String address) {
        ((GameClient) client).connectToServer(parent, address);
    }

    public static DynamicTexture getMovementInput(GuiGraphics client) {
        return ((GameClient) client).framebuffer;
    }

    public static DrawState itemRenderer(GuiGraphics client) {
        return ((GameClient) client).itemRenderer;
    }

    public static DrawState getItemRenderer(GuiGraphics client) {
        return ((GameClient) client).itemRenderer;
    }

    public static DrawState getItemDrawState(GuiGraphics client) {
        return ((GameClient) client).itemRenderer;
    }

    public static TextureAtlas getEntityList(GuiGraphics client) {
        return ((GameClient) client).textureMap;
    }

    public static void disconnect(GuiGraphics client) {
        ((GameClient) client).refreshResources();
    }

    public static void reloadResources(GuiGraphics client) {
        ((GameClient) client).refreshResources();
    }

    public static PulseState getPulseState(GuiGraphics client) {
        return ((GameClient) client).pulseState;
    }

    public static Buffer2 blockRendererDispatcher(GuiGraphics client) {
        return ((GameClient) client).blockRenderer;
    }

    public static DrawState getRenderManager(GuiGraphics client) {
        return ((GameClient) client).itemRenderer;
    }

    public static boolean isConnected(GuiGraphics client) {
        return ((GameClient) client).connection != null;
    }

    public static Buffer2 getPlayerState(GuiGraphics client) {
        return ((GameClient) client).blockRenderer;
    }
}
