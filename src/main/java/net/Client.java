package net;

import com.thealtening.api.retriever.AsynchronousDataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The modification layer as the rest of the program reaches it: its modules, its chat commands,
 * the friend list, the notices, the setting screens, its folder and version, and the running game
 * client it works in. The game client makes it and starts it when it starts, hands it its ticks,
 * key presses and chat lines, and shuts it down when it quits.
 */
public class Client {
    private static final Logger LOGGER = LogManager.getLogger();
    private static Client instance;
    public final File dataDir;
    public final String versionName;
    /** The friend list: names marked as friend or target. */
    public final FriendRegistry relations;
    private final GuiGraphics session;
    private ModuleRegistry modules = new ModuleRegistry();
    private final CommandRegistry commands = new CommandRegistry(".");
    private final Subsystem notices = new Subsystem();
    private HudEditorScreen hudEditorScreen;
    private DropdownPanel settings;
    private WorldlessScreen accountScreen;
    private HudEditor hudEditor;
    private Theme theme;
    private net.braremex.J config;
    private Provider stats;
    private Handler2 worldRenderer;
    private NetworkManager networkManager;
    private AsynchronousDataRetriever dataRetriever;
    private SoundManager soundManager;
    private CompletableFuture pendingTasks;
    private String serverAddress;
    private int tickCount;
    /** Whether the layer is off: until it has started its modules act on nothing. */
    private boolean inactive = true;

    public Client(GuiGraphics session, File dataDir, String versionName) {
        this.session = session;
        this.dataDir = dataDir;
        this.versionName = versionName;
        this.relations = new FriendRegistry(this.getDataPath().resolve("friends.json"));
        instance = this;
    }

    public static Client getInstance() {
        return instance;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Joins the layer up: registers the modules and the chat commands, puts the render hooks on the
     * event bus, and loads the friend list, the modules' saved state and the animation projects.
     */
    public void start() {
        this.modules.register(new EspModule(this));
        this.modules.register(new AutoEquip(this));
        this.modules.register(EntityRadar.create(this));
        this.modules.register(new HudModule2(this));
        this.modules.register(new MovementCapability(this));
        this.modules.register(new SquareWidget(this));
        this.modules.register(new RenderFlags(this));
        this.modules.register(new OverlayState(this));
        this.modules.register(new HeldItemState(this));
        this.modules.register(new Capability(this));
        this.modules.register(new IconWidget(this));
        this.modules.register(new AccentModule(this));
        this.modules.register(new EntryListData(this));
        this.modules.register(new FontProvider(this));
        this.modules.register(new NoRotateModule(this));
        this.modules.register(new ClientCapability(this));
        this.modules.register(new ReachCapability(this));
        this.modules.register(new SneakCapability(this));
        this.modules.register(new CrosshairModule(this));
        this.modules.register(new Actor2(this));
        this.modules.register(new RenderFeature(this));
        EventBus.register(new RenderHooks());
        this.commands.register(new FriendCommand(this));
        this.commands.register(new ServerCommand(this));
        this.commands.register(new FW(this));
        this.settings = new DropdownPanel();
        this.accountScreen = new WorldlessScreen();
        try {
            this.relations.load();
            this.modules.load(this.getModulesFile());
        } catch (IOException e) {
            LOGGER.error("Could not load the friend list or the modules", e);
        }
        Project.init();
        this.inactive = false;
    }

    /** One game tick. */
    public void tick() {
        ++this.tickCount;
    }

    /** Starts the tick count again. */
    public void reset() {
        this.tickCount = 0;
    }

    /** Saves the modules' state and the friend list. */
    public void shutdown() {
        try {
            this.modules.save(this.getModulesFile());
            this.relations.save();
        } catch (IOException e) {
            LOGGER.error("Could not save the modules or the friend list", e);
        }
    }

    /** Hands a key press to the modules: those bound to the key toggle. */
    public void onKeyPressed(int key) {
        this.modules.onKeyPressed(key);
    }

    /**
     * Runs the chat line as a command when it starts with the prefix.
     *
     * @return true when it was a command line and must not be sent as chat
     */
    public boolean onChat(String message) {
        return this.commands.handleChat(message);
    }

    /** Shows a line in the player's chat, or logs it when no player is there. */
    public void sendMessage(ChatComponent message) {
        if (this.session != null && this.session.player != null) {
            this.session.player.addChatMessage(message);
        } else {
            LOGGER.info(message.getUnformattedText());
        }
    }

    /** Whether the layer is off (not started); the module hooks act only while it is not. */
    public boolean isReady() {
        return this.inactive;
    }

    public int getTickCount() {
        return this.tickCount;
    }

    public String getName() {
        return this.versionName;
    }

    public ModuleRegistry getProfile() {
        return this.modules;
    }

    public ModuleRegistry getWorldInfo() {
        return this.modules;
    }

    public void setScreen(ModuleRegistry modules) {
        this.modules = modules;
    }

    public CommandRegistry getCommands() {
        return this.commands;
    }

    public FriendRegistry getLevelData() {
        return this.relations;
    }

    public Subsystem getChunkProvider() {
        return this.notices;
    }

    public GuiGraphics getSession() {
        return this.session;
    }

    public Path getDataPath() {
        return this.dataDir.toPath();
    }

    public Path getModulesFile() {
        return this.getDataPath().resolve("modules.json");
    }

    public DropdownPanel getSettings() {
        return this.settings;
    }

    public WorldlessScreen getPlayerState() {
        return this.accountScreen;
    }

    /** The HUD editor, made when it is first opened. */
    public HudEditorScreen getInputState() {
        if (this.hudEditorScreen == null) {
            this.hudEditorScreen = new HudEditorScreen();
        }
        return this.hudEditorScreen;
    }

    public HudEditor getOptions() {
        return this.hudEditor;
    }

    public Theme getHandler() {
        return this.theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public net.braremex.J getMinecraftSession() {
        return this.config;
    }

    public void setConfig(net.braremex.J config) {
        this.config = config;
    }

    public Provider getStats() {
        return this.stats;
    }

    public Handler2 getWorldRenderer() {
        return this.worldRenderer;
    }

    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }

    public AsynchronousDataRetriever getDataRetriever() {
        return this.dataRetriever;
    }

    public CompletableFuture getPendingTasks() {
        return this.pendingTasks;
    }

    public String getServerAddress() {
        return this.serverAddress;
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }
}
