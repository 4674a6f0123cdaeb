package net;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import com.mojang.authlib.GameProfile;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * The running client. It opens the window, loads the settings, the textures and the font, starts
 * the modification layer, and then runs the main loop: the tasks handed over from other threads,
 * the game ticks (input and the current screen, the HUD and the world when one is loaded), and one
 * frame (the held item and the HUD over a loaded world, then the screen). With no world and no
 * screen the main menu opens. A throwable that ends the loop is written out as a crash report.
 */
public class GameClient extends Canvas2 {
    private static final Logger LOGGER = LogManager.getLogger();
    private static GameClient instance;
    public final Proxy proxy;
    public final boolean demo;
    private final String versionName;
    private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    private Thread clientThread;
    public Client client;
    public ResourceSource resources;
    public SourceTexture textureManager;
    public StatsManager stats;
    public GuiContext soundHandler;
    public JarVerifier languageManager;
    public ClientPlayHandler connection;
    /** The network connection the play handler works on (or, while logging in remotely, the login). */
    private NetworkSession network;
    /** Set while the client waits for its integrated server to be ready for the local connection. */
    private boolean localJoinPending;
    public GameServer integratedServer;
    public Entity4 renderViewEntity;
    public int fps;
    /** The saved worlds: the worlds folder, as the integrated server reads it. */
    public ResourceStore saveLoader;
    /** The framebuffer the stencil helpers work on, when one is made. */
    public DynamicTexture framebuffer;
    /** The item renderer; made once baked item models exist. */
    public DrawState itemRenderer;
    /** The first-person hand and held item, drawn over a loaded world. */
    public HeldItemRenderer heldItemRenderer;
    /** The progress screen, showing how far the integrated server has loaded its world. */
    private ProgressScreen loadingScreen;
    /** The block texture atlas, once it is loaded. */
    public TextureAtlas textureMap;
    public final PulseState pulseState = new PulseState();
    public final Buffer2 blockRenderer = new Buffer2(this);
    /**
     * The packs servers offer, kept in server-packs of the client's folder
     * (ClientPlayHandler.handleResourcePack); the client's resources are read from the one taken.
     */
    public ResourcePackRepository resourcePacks;
    /** The broadcast session; without the broadcast SDK it is a failed one that ignores everything. */
    public StreamListener stream;
    private int frames;
    private long fpsTime;
    /** Whether the attack key was held last tick: a press starts, a hold goes on, a release stops. */
    private boolean attackHeld;
    /** Whether each hotbar key was held last tick: a spectator's press picks a slot of its menu. */
    private final boolean[] hotbarHeld = new boolean[9];
    /**
     * The mouse's travel in pixels since the last tick, added up frame by frame while no screen is
     * open: the mouse is not grabbed, and then Mouse.getDX/getDY give only the travel of the last
     * frame's poll.
     */
    private int mouseTurnX;
    private int mouseTurnY;

    public GameClient(File dataDir, int width, int height, Proxy proxy, boolean demo, String versionName) {
        this.dataDir = dataDir;
        this.windowWidth = width;
        this.windowHeight = height;
        this.proxy = proxy;
        this.demo = demo;
        this.versionName = versionName;
        this.session = new Account("Player", null);
        instance = this;
    }

    public static GameClient getInstance() {
        return instance;
    }

    /** Milliseconds from the LWJGL high resolution timer. */
    public static long getSystemTime() {
        return Sys.getTime() * 1000L / Sys.getTimerResolution();
    }

    public static Culler getCuller() {
        return Frustum.getInstance();
    }

    public static void displayScreen(GuiGraphics client, BaseScreen screen) {
        ((GameClient) client).setScreen(screen);
    }

    public static void setSettings(GuiGraphics client, BaseScreen screen) {
        ((GameClient) client).setScreen(screen);
    }

    public static void flushCache(GuiGraphics client) {
        ((GameClient) client).shutdown();
    }

    public static Client getGamePipeline(GuiGraphics client) {
        return ((GameClient) client).client;
    }

    public static GuiContext getSoundHandler(GuiGraphics client) {
        return ((GameClient) client).soundHandler;
    }

    public static JarVerifier getLanguageManager(GuiGraphics client) {
        return ((GameClient) client).languageManager;
    }

    /** Runs the client until it quits; returns the exit status, -1 after a crash. */
    public int run() {
        this.clientThread = Thread.currentThread();
        try {
            this.startGame();
            while (this.running) {
                this.runGameLoop();
            }
            this.client.shutdown();
            return 0;
        } catch (Throwable cause) {
            this.crash(cause);
            return -1;
        } finally {
            if (this.integratedServer != null) {
                this.integratedServer.stopRunning();
            }
            Display.destroy();
        }
    }

    private void startGame() throws LWJGLException {
        new PollingThread(this, PollingThread.class.getSimpleName()).start();
        Display.setDisplayMode(new DisplayMode(this.windowWidth, this.windowHeight));
        Display.setResizable(true);
        Display.create();
        GlStateManager.enableAlpha();
        GlStateManager.alphaFunc(GL11.GL_GREATER, 0.1F);
        Initializer3.initialize();
        this.fpsTime = getSystemTime();
        this.settings = new GameSettings(this, this.dataDir);
        this.languageManager = new JarVerifier(new SelectableEntry(this.settings.selectedKey, "", this.settings.selectedKey, false));
        this.soundHandler = new GuiContext();
        this.soundHandler.initialize();
        this.resources = this.resourcePacks = new ResourcePackRepository(this, new File(this.dataDir, "server-packs"));
        this.textureManager = new SourceTexture(this.resources);
        this.textureMap = new TextureAtlas("textureMap");
        this.textureManager.loadTexture(TextureAtlas.BLOCK_ATLAS, this.textureMap);
        this.itemRenderer = new DrawState(this.textureManager, new RenderCache2(new MissingItemModel(this.textureMap.getMissingRenderer())));
        this.saveLoader = new WorldSaveHandler(new File(this.dataDir, "worlds"));
        this.renderManager = new RenderManager(this.textureManager);
        EntityRenderers.registerAll(this.renderManager);
        this.effectRenderer = new Scene(null, this.textureManager);
        ParticleFactories.registerAll(this.effectRenderer);
        this.renderer = this.entityRenderer = new GameRenderer(this);
        this.fontRenderer = this.hudFont = new TextRenderer2(this.settings, new ResourceId("fontRenderer"), this.textureManager, JarVerifier.isValid(this.languageManager) || this.settings.unicodeEnabled);
        this.refreshResources();
        this.ingameGui = this.overlay = new InGameHud(this);
        this.achievementToast = new AchievementToast(this);
        this.heldItemRenderer = new HeldItemRenderer(this);
        this.loadingScreen = new ProgressScreen(this);
        this.stream = new FailedSession(new UnsupportedOperationException("No broadcast session: the broadcast SDK is not initialised"));
        this.stats = new StatsManager();
        this.client = new Client(this, this.dataDir, this.versionName);
        this.client.start();
    }

    private void runGameLoop() {
        if (Display.isCloseRequested()) {
            this.shutdown();
        }
        this.timer.update();
        if (this.world != null && this.currentScreen == null) {
            this.mouseTurnX += Mouse.getDX();
            this.mouseTurnY += Mouse.getDY();
        }
        synchronized (this.scheduledTasks) {
            while (!this.scheduledTasks.isEmpty()) {
                Runnable task = this.scheduledTasks.poll();
                if (task instanceof FutureTask) {
                    // a handed-over packet that fails is logged, as the server logs its own (GameServer.updateWorlds)
                    TaskRunner.run((FutureTask<?>) task, LOGGER);
                } else {
                    task.run();
                }
            }
        }
        for (int i = 0; i < this.timer.ticks; ++i) {
            this.update();
        }
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (this.world != null) {
            this.entityRenderer.partialTicks = this.timer.renderPartialTicks;
            EventBus.post(new PartialTickHolder(this.timer.renderPartialTicks));
            this.heldItemRenderer.renderHand(this.timer.renderPartialTicks);
            this.ingameGui.renderGameOverlay(this.timer.renderPartialTicks);
        }
        if (this.currentScreen != null) {
            ScaledDisplay scaled = new ScaledDisplay(this);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, scaled.getWidth(), scaled.getHeight(), 0.0D, -1000.0D, 1000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            int mouseX = Mouse.getX() * scaled.getWidth() / this.windowWidth;
            int mouseY = scaled.getHeight() - Mouse.getY() * scaled.getHeight() / this.windowHeight - 1;
            this.currentScreen.drawScreen(mouseX, mouseY, this.timer.renderPartialTicks);
        }
        this.achievementToast.render();
        this.updateDisplay();
        ++this.frames;
        if (getSystemTime() >= this.fpsTime + 1000L) {
            this.fps = this.frames;
            this.frames = 0;
            this.fpsTime += 1000L;
        }
    }

    /** One game tick: the main menu when nothing else is open or joining, input and the screen, the world. */
    public void update() {
        this.client.tick();
        if (this.localJoinPending && this.integratedServer.isStopping()) {
            // The server ended before it could be joined (its start failed): the main menu comes back.
            this.localJoinPending = false;
        } else if (this.localJoinPending && this.integratedServer.hasTicked()) {
            this.localJoinPending = false;
            this.network = NetworkSession.connectLocal(this.integratedServer.getPlayerList().addLocalEndpoint(), this::joinConnection);
        } else if (this.localJoinPending && this.integratedServer.loadingStage != null) {
            // The stage and percentage the server reports while it loads the world (GameServer.reportLoadingProgress).
            this.loadingScreen.sendMessage(this.integratedServer.loadingStage);
            this.loadingScreen.setTimes(this.integratedServer.loadingProgress);
        }
        if (this.network != null) {
            this.network.tick();
            if (this.network.getChannel() != null && !this.network.isOpen()) {
                this.network.checkDisconnected();
                if (this.connection != null && this.connection.getConnection() == this.network) {
                    this.connection = null;
                }
                this.network = null;
            }
        }
        this.soundHandler.update();
        if (this.currentScreen == null && this.world == null && !this.localJoinPending && this.network == null) {
            this.setScreen(new MainMenuScreen());
        }
        boolean useClicked = false;
        if (this.currentScreen != null) {
            try {
                this.currentScreen.pause();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (this.currentScreen != null) {
                this.currentScreen.updateScreen();
            }
        } else {
            while (Mouse.next()) {
                if (Mouse.getEventButton() == 1 && Mouse.getEventButtonState()) {
                    useClicked = true;
                }
            }
            while (Keyboard.next()) {
                if (Keyboard.getEventKeyState()) {
                    this.client.onKeyPressed(Keyboard.getEventKey());
                }
            }
        }
        if (this.world != null && this.player != null) {
            // The controller's step each tick (the first commit's PlayerController.toggleSwingHand
            // begins so): the server learns the held slot even when it was the server that set it.
            this.playerController.syncHeldSlot();
            this.heldItemRenderer.updateEquippedItem();
            this.updatePlayerInput(this.currentScreen == null, useClicked);
        }
        if (this.world != null) {
            this.ingameGui.updateTick();
            this.world.tickWorld();
            this.effectRenderer.finish();
        }
    }

    /**
     * The player's input for this tick, all of it let go while a screen is open: what the crosshair
     * points at, the movement keys, the mouse's turn (a pixel a degree), the hotbar keys, and the
     * controller's block and entity actions for the attack key and the right mouse button.
     */
    private void updatePlayerInput(boolean inGame, boolean useClicked) {
        ClientPlayer player = this.player;
        player.moveForward = (inGame && GameSettings.isCategory(this.settings.forwardKey) ? 1.0F : 0.0F) - (inGame && GameSettings.isCategory(this.settings.backKey) ? 1.0F : 0.0F);
        player.moveStrafing = (inGame && GameSettings.isCategory(this.settings.leftKey) ? 1.0F : 0.0F) - (inGame && GameSettings.isCategory(this.settings.rightKey) ? 1.0F : 0.0F);
        player.isJumping = inGame && GameSettings.isCategory(this.settings.jumpKey);
        player.setSneaking(inGame && GameSettings.isCategory(this.settings.sneakKey));
        int turnX = this.mouseTurnX;
        int turnY = this.mouseTurnY;
        this.mouseTurnX = 0;
        this.mouseTurnY = 0;
        if (inGame) {
            player.rotationYaw += turnX;
            if (this.settings.getKeyValue(Setting.INVERT_MOUSE) != 0.0F) {
                turnY = -turnY;
            }
            player.rotationPitch = MathHelper3.clamp(player.rotationPitch - turnY, -90.0F, 90.0F);
            for (int slot = 0; slot < this.settings.hotbarKeys.length; ++slot) {
                boolean held = GameSettings.isCategory(this.settings.hotbarKeys[slot]);
                if (held) {
                    player.inventory.selectedSlot = slot;
                    this.playerController.syncHeldSlot();
                }
                if (held && !this.hotbarHeld[slot] && this.playerController.isSpectator()) {
                    // A spectator's hotbar is the spectator menu, which the HUD draws in its place.
                    this.ingameGui.getVehicleHud().scrollSelection(slot);
                }
                this.hotbarHeld[slot] = held;
            }
        }
        this.pointAtTarget();
        boolean attackHeld = inGame && GameSettings.isCategory(this.settings.attackKey);
        RayTraceResult hit = this.hitResult;
        BlockPos pointedBlock = hit != null && hit.typeOfHit == HitType.BLOCK ? new BlockPos(hit.blockPos) : null;
        if (attackHeld && !this.attackHeld) {
            if (this.pointedEntity != null) {
                this.playerController.attackEntity(player, this.pointedEntity);
            } else if (pointedBlock != null) {
                this.playerController.startDestroyBlock(pointedBlock, hit.sideHit);
            }
        } else if (attackHeld) {
            if (pointedBlock != null && this.playerController.continueDestroyBlock(pointedBlock, hit.sideHit)) {
                SceneForwarder.drawAt(this.effectRenderer, pointedBlock, hit.sideHit);
            }
        } else if (this.attackHeld) {
            this.playerController.abortDestroyBlock();
        }
        this.attackHeld = attackHeld;
        if (useClicked) {
            boolean used = false;
            if (this.pointedEntity != null) {
                used = this.playerController.interactWithEntity(player, this.pointedEntity);
            } else if (pointedBlock != null) {
                used = this.playerController.useItemOnBlock(player, this.world, player.getHeldItem(), pointedBlock, hit.sideHit, hit.hitVec);
                if (player.getHeldItem() != null && player.getHeldItem().stackSize == 0) {
                    player.clearHeldItem();
                }
            }
            if (!used && player.getHeldItem() != null) {
                this.playerController.interactItem(player, this.world, player.getHeldItem());
            }
        }
        if (player.isUsingItem() && !(inGame && Mouse.isButtonDown(1))) {
            this.playerController.releaseUseItem(player);
        }
    }

    /**
     * Sets hitResult and pointedEntity to what lies on the player's look line within the
     * controller's reach: the first block, or a nearer entity that can be hit.
     */
    private void pointAtTarget() {
        float reach = this.playerController.getBlockReachDistance();
        Vec3 eyes = this.player.getPosVec(1.0F);
        Vec3 look = this.player.getLookVec(1.0F);
        Vec3 end = new Vec3(eyes.x + look.x * reach, eyes.y + look.y * reach, eyes.z + look.z * reach);
        this.hitResult = this.world.rayTraceBlocks(eyes, end);
        this.pointedEntity = null;
        double closest = this.hitResult != null ? eyes.distanceSquared(this.hitResult.hitVec) : Double.MAX_VALUE;
        for (Entity4 candidate : this.world.getEntitiesWithinAABBExcludingEntity(this.player, this.player.getEntityBoundingBox().expand(reach, reach, reach))) {
            if (!candidate.canBeCollidedWith() || candidate == this.player.ridingEntity) {
                continue;
            }
            RayTraceResult onEntity = candidate.getEntityBoundingBox().rayTrace(eyes, end);
            double distance = onEntity != null ? eyes.distanceSquared(onEntity.hitVec) : Double.MAX_VALUE;
            if (distance < closest) {
                closest = distance;
                this.pointedEntity = candidate;
                this.hitResult = onEntity;
            }
        }
    }

    /**
     * Shows the frame and lays the screen out again when the window changed size, or when the
     * scaled size the frame is drawn at (ScaledDisplay, as runGameLoop draws the screen with it) is
     * no longer the one the screen was laid out for.
     */
    public void updateDisplay() {
        Display.update();
        boolean resized = Display.wasResized();
        if (resized) {
            this.windowWidth = Display.getWidth();
            this.windowHeight = Display.getHeight();
            GL11.glViewport(0, 0, this.windowWidth, this.windowHeight);
        }
        if (this.currentScreen != null) {
            ScaledDisplay scaled = new ScaledDisplay(this);
            if (resized || scaled.getWidth() != this.currentScreen.width || scaled.getHeight() != this.currentScreen.height) {
                this.currentScreen.close(this, scaled.getWidth(), scaled.getHeight());
            }
        }
    }

    /** Closes the open screen and opens the given one (null for none) at the scaled window size. */
    public void setScreen(BaseScreen screen) {
        if (this.currentScreen != null) {
            this.currentScreen.onGuiClosed();
        }
        this.currentScreen = screen;
        if (screen != null) {
            ScaledDisplay scaled = new ScaledDisplay(this);
            screen.open(this, scaled.getWidth(), scaled.getHeight());
        }
    }

    /**
     * Takes the world the connection joined (null when it left): the player is made in it. A player
     * made for the next world of the same connection keeps the id the server knows it by, the
     * reduced debug screen it was told of on joining, and the way it faced (the server turns it
     * there, unless NoRotateModule keeps the player's own turn; respawnPlayer's reset levels the pitch).
     */
    public void loadWorld(World2 world) {
        ClientPlayer previous = this.player;
        this.world = world;
        this.effectRenderer.attach(world);
        if (world == null) {
            // The server's counts for the player end with the connection; the next one starts anew.
            this.stats = new StatsManager();
            // So do the tab list's header and footer the server sent.
            this.ingameGui.resetTabList();
        }
        this.player = world == null ? null : this.playerController.createClientPlayer(world, this.stats);
        if (this.player != null && previous != null) {
            this.player.setEntityId(previous.getEntityId());
            this.player.setReducedDebug(previous.hasReducedDebug());
            this.player.setRotation(previous.rotationYaw, previous.rotationPitch);
        }
        this.renderViewEntity = this.player;
        if (world != null) {
            WorldBridge.spawnEntity(world, this.player);
        }
    }

    /**
     * The server made the player anew (the respawn packet): a new player takes the old one's place
     * in the world as loadWorld makes it, in the given dimension and on its feet
     * (PlayerEntity.reset). The old one, dead or just made for a new world, leaves the world.
     */
    public void respawnPlayer(int dimension) {
        WorldBridge.removeEntity(this.world, this.player);
        this.loadWorld(this.world);
        this.player.dimension = dimension;
        this.player.reset();
    }

    /** Sends a line the player typed: a command line goes to the modification layer, anything else to the server. */
    public void sendChatMessage(String message) {
        if (!this.client.onChat(message)) {
            this.player.sendChatMessage(message);
        }
    }

    /** Runs the task on the client thread at the start of the next frame. */
    public void addScheduledTask(Runnable task) {
        synchronized (this.scheduledTasks) {
            this.scheduledTasks.add(task);
        }
    }

    /** Queues the task for the client thread; the future completes when it has run. */
    @Override
    public ListenableFuture<Object> submit(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        this.addScheduledTask(future);
        return future;
    }

    /** Whether the caller is on the client thread, where a packet is handled at once. */
    @Override
    public boolean isShutdown() {
        return Thread.currentThread() == this.clientThread;
    }

    public void shutdown() {
        this.running = false;
    }

    /** Starts the integrated server on the world in folderName (made with settings when they are given). */
    public void launchIntegratedServer(String folderName, String worldName, LoginSession settings) {
        this.integratedServer = new IntegratedServer(this, folderName, worldName, settings);
        this.integratedServer.setServerIp(this.getProfile().getName());
        this.integratedServer.startServerThread();
        this.localJoinPending = true;
    }

    /** Who plays: the account's name (offline, "Player", as no sign-in service is here); the id follows from the name. */
    public GameProfile getProfile() {
        return new GameProfile((UUID) null, this.session.getUsername());
    }

    /** Plays over the connection: the play handler takes what the server sends, from its first packet on. */
    private ClientPlayHandler joinConnection(NetworkSession session) {
        this.connection = new ClientPlayHandler(this, this.currentScreen, session, this.getProfile());
        return this.connection;
    }

    /** Has the font read its resources again, after the language or the resources changed. */
    public void refreshResources() {
        this.fontRenderer.onResourceReload(this.resources);
        if (this.hudFont != this.fontRenderer) {
            this.hudFont.onResourceReload(this.resources);
        }
    }

    /**
     * Connects over TCP to the server at "host:port" and starts logging in: the handshake asks for
     * the login state with the version number the server's status gives (GameServer.run). An
     * address without a port is refused and the parent screen stays.
     */
    public void connectToServer(BaseScreen parent, String address) {
        NetworkServer server = NetworkServer.parse(address);
        if (server == null) {
            LOGGER.warn("Cannot join " + address + ": give the address as host:port");
            this.setScreen(parent);
            return;
        }
        try {
            this.network = NetworkSession.connectTcp(server, session -> new ClientLoginHandler(this, parent, session));
            this.network.send(new Packet(47, server.getHost(), server.getPort(), Registry4.State.LOGIN));
        } catch (Exception e) {
            LOGGER.warn("Cannot join " + address, e);
            this.setScreen(new DisconnectedScreen(parent, "Connection failed", new TextComponent(String.valueOf(e.getMessage()))));
        }
    }

    /** Logs the throwable and writes its crash report into the crashes folder of the data folder. */
    private void crash(Throwable cause) {
        LOGGER.fatal("The client crashed", cause);
        PathDestination report = ErrorReporter.wrap(cause, "Main loop");
        File file = new File(new File(this.dataDir, "crashes"), "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".txt");
        if (ErrorReporter.writeTo(report, file)) {
            LOGGER.fatal("Crash report written to " + file.getAbsolutePath());
        } else {
            LOGGER.fatal("The crash report could not be written");
        }
    }
}
