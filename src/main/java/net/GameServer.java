/*
 * Runs a game server's lifecycle: the constructors wire authentication services, a save store and
 * a usage snooper; loadWorlds builds three linked worlds and preloads chunks around spawn; run
 * drives a 50 ms tick loop until running is cleared, writes a crash report on failure and always
 * shuts down. Each tick drains tasks other threads queued through submitTask, ticks every world,
 * refreshes connections and players, and periodically autosaves and samples player profiles for
 * the status response. Subclasses supply configuration through the abstract queries and may
 * override hooks such as onCrash, onStopped and getDataDirectory. A static table of encoded
 * strings, unpacked when the class loads and decoded lazily by decodeString, supplies most log
 * messages, keys and file names.
 */
package net;

import com.google.common.base.Charsets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.Logger;

/**
 * Runnable supplies the server thread body, CommandSender lets the server act as the console
 * sender, TaskExecutor backs submit and isShutdown, and the snooper calls onAdded, onRemoved and
 * isSnooperEnabled to collect usage data.
 */
public abstract class GameServer implements Runnable, CommandSender, TaskExecutor, ChangeListener
{
    /**
     * Assigned in the static initializer only after both string tables are filled.
     */
    private static final Logger LOGGER;
    /**
     * Built from a table string, so its assignment must stay after encodedStrings and
     * decodedStrings are set in the static block.
     */
    public static final File rootDirectory;
    /**
     * Static handle to the server that most recently ran a constructor or registerInstance;
     * getInstance, setWorldSettings and allowsCommands read worlds through it rather than through
     * this.
     */
    private static GameServer instance;
    /**
     * Null when built by the two-argument constructor; convertWorld, loadWorlds and stopServer
     * pass it on, so they belong with the three-argument constructor.
     */
    private final ResourceStore saveHandler;
    private final Snooper snooper;
    private final File worldDirectory;
    /**
     * Each entry is ticked at the very end of updateWorlds, after connection and player upkeep.
     */
    private final List<Tickable> tickableList = ListFactory.<Tickable>newList();
    protected final CommandRegistry commandManager;
    /**
     * Sections are opened and closed around each phase of tick and updateWorlds; profiling is
     * switched on by a pending dump request.
     */
    public final Profiler profiler = new Profiler();
    /**
     * Network connection holder; null under the two-argument constructor, in which case shutdown
     * skips stopping it.
     */
    private final ServerConnection playerList;
    /**
     * Carries the pieces of the status response set by run, sendServerIcon and tick: session text
     * from levelName, a named context, the icon title, and the player-count style with sampled
     * profiles.
     */
    private final NetworkManager networkManager = new NetworkManager();
    /**
     * Only used to pick the starting offset of the player sample in tick.
     */
    private final Random random = new Random();
    private final int serverPort = -1;
    /**
     * Filled by loadWorlds with exactly three entries: index 0 for dimension 0, 1 for dimension -1
     * and 2 for dimension 1, the mapping getWorldByDimension reverses. Null until loadWorlds runs.
     */
    public WorldGenContext[] worlds;
    /**
     * Player list and counts, set only through setServerStatus. The snooper, crash details and
     * shutdown check it for null, while tick, updateWorlds, loadWorlds and the count getters need
     * it set.
     */
    private ServerStatus serverStatus;
    /**
     * Loop flag for run, also checked by the spawn preloading loops; stopRunning clears it.
     */
    private boolean running = true;
    /**
     * Set in run's finally block just before shutdown; from then on submitTask runs callables on
     * the caller's thread instead of queuing them.
     */
    private boolean stopping;
    /**
     * Incremented once per tick; the modulo checks in tick and updateWorlds derive their periods
     * from it (20, 900 and 6000 ticks) and it indexes the 100-slot timing rings.
     */
    private int tickCounter;
    protected final Proxy proxy;
    /**
     * Current loading phase name and percentage from 0 to 100, set by reportLoadingProgress and
     * reset to null and 0 by clearLoadingProgress.
     */
    public String loadingStage;
    public int loadingProgress;
    private boolean debugMode;
    private boolean pvpEnabled;
    private boolean forceGameMode;
    private int opPermissionLevel;
    private boolean worldLoaded;
    private boolean hardcore;
    private boolean onlineMode;
    private String levelName;
    private int viewDistance;
    private int gameType;
    /**
     * Ring of the last 100 tick durations in nanoseconds, written at slot tickCounter % 100;
     * onAdded averages it and scales by 1.0E-6 to milliseconds.
     */
    public final long[] tickTimes = new long[100];
    /**
     * Per-world rings sized [worlds.length][100] by loadWorlds and filled by updateWorlds at the
     * same slot as tickTimes.
     */
    public long[][] worldTickTimes;
    private KeyPair keyPair;
    private String serverIp;
    private String worldFolder;
    private String serverBrand;
    private boolean integratedMode;
    private boolean keepLoaded;
    /**
     * Set only by stopServer; afterwards saveAllWorlds and shutdown do nothing, so shutdown does
     * not save and flush again after stopServer.
     */
    private boolean stopped;
    private String motd = "";
    private String hostName = "";
    /**
     * Becomes true once the first pass of the run loop completes, including its sleep.
     */
    private boolean hasTicked;
    /**
     * The lastTickTime at which the last overload warning was logged; run waits at least 15000 ms
     * between such warnings.
     */
    private long lastTickWarning;
    private String statusText;
    /**
     * Set by requestProfilerDump and consumed at the start of the next tick on the server thread.
     */
    private boolean pendingProfilerDump;
    private boolean networkEnabled;
    private final YggdrasilAuthenticationService authService;
    private final MinecraftSessionService sessionService;
    /**
     * nanoTime of the last player-sample refresh in tick; resetLastProfileTime sets it back to
     * zero, the base the next 5-second comparison then uses.
     */
    private long lastProfileUpdate = 0L;
    private final GameProfileRepository profileRepository;
    private final ServerFileStore fileStore;
    /**
     * Work queued by submitTask; every access is synchronized on the queue itself, and
     * updateWorlds drains it on the server thread before any world ticks.
     */
    protected final Queue<FutureTask<?>> pendingTasks = QueueFactory.newQueue();
    /**
     * Set by startServerThread; isShutdown compares the current thread to it, which is how
     * submitTask tells whether it already runs on the server thread.
     */
    private Thread serverThread;
    /**
     * Wall-clock time of the previous loop pass; initialized at construction and reset right
     * before the loop so initialization time is not measured as lag.
     */
    private long lastTickTime = getCurrentTime();
    /**
     * Encoded entries filled once by the static block; decodedStrings caches their decoded forms
     * under the same index.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static
    {
        // Unpacks the encoded string table read by decodeString.
        String[] strings = new String[86];
        // count is the next free slot in strings; each decoded chunk takes one slot.
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Each chunk's length is stored as the char just before it; this initial value is the
        // length of the first chunk of the first segment.
        char chunkLength = 'p';
        // Starts at -1 because the loop increments position before reading, the same increment
        // that later steps past each stored length char.
        int position = -1;
        int key = 77;
        boolean lastPart = false;

        while (true)
        {
            ++position;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do
            {
                int mask;

                // The mask cycles through seven values by position within the chunk, and each char
                // is XORed with key ^ mask, so the transform changes with the char's offset.
                switch (index % 7)
                {
                    case 0: mask = 116; break;
                    case 1: mask = 123; break;
                    case 2: mask = 27; break;
                    case 3: mask = 5; break;
                    case 4: mask = 117; break;
                    case 5: mask = 66; break;
                    default: mask = 120; break;
                }

                chars[index] = (char)(chars[index] ^ (key ^ mask));
            }
            while (++index < chars.length);

            strings[count++] = new String(chars).intern();
            position += chunkLength;

            // Another length char means another chunk in the same segment; at the end of the first
            // segment the loop switches to the second with its own key and first length, and at
            // the end of the second it stops.
            if (position < packedLength)
            {
                chunkLength = packed.charAt(position);
            }
            else if (lastPart)
            {
                break;
            }
            else
            {
                packed = "";
                packedLength = "".length();
                chunkLength = '\u0013';
                position = -1;
                key = 101;
                lastPart = true;
            }
        }

        // Both tables have 86 slots; decodedStrings starts with every slot null and is filled
        // lazily by decodeString.
        encodedStrings = strings;
        decodedStrings = new String[86];
        // Assigned after the tables because the next line already calls decodeString, which reads
        // them.
        LOGGER = ServerLogging.getLogger();
        rootDirectory = new File(decodeString(22958, 26093));
    }

    /**
     * Builds a server with no world directory, connection, command manager or save handler; only
     * the snooper, file store and authentication services are created. It registers itself as the
     * static instance before the constructor returns.
     */
    public GameServer(Proxy p_i45283_1_, File workDirIn)
    {
        this.snooper = new Snooper(decodeString(22981, 10918), this, getCurrentTime());
        this.proxy = p_i45283_1_;
        instance = this;
        this.worldDirectory = null;
        this.playerList = null;
        this.fileStore = new ServerFileStore(this, workDirIn);
        this.commandManager = null;
        this.saveHandler = null;
        // authlib's YggdrasilAuthenticationService takes a proxy and a client token; a random UUID
        // string serves as the token, and the session service and profile repository are both
        // derived from this one service.
        this.authService = new YggdrasilAuthenticationService(p_i45283_1_, UuidHelper.randomUuid().toString());
        this.sessionService = AuthServiceUtil.createSessionService(this.authService);
        this.profileRepository = AuthServiceUtil.createProfileRepository(this.authService);
    }

    /**
     * Full constructor: p_i46700_1_ is the world directory and also roots the WorldSaveHandler,
     * p_i46700_2_ is the proxy, and p_i46700_3_ is the directory given to the ServerFileStore.
     */
    public GameServer(File p_i46700_1_, Proxy p_i46700_2_, File p_i46700_3_)
    {
        this.snooper = new Snooper(decodeString(22996, 27814), this, getCurrentTime());
        this.proxy = p_i46700_2_;
        instance = this;
        this.worldDirectory = p_i46700_1_;
        this.playerList = new ServerConnection(this);
        this.fileStore = new ServerFileStore(this, p_i46700_3_);
        // createCommandManager is overridable and runs here, before any subclass constructor body,
        // so an override must not depend on subclass fields.
        this.commandManager = this.createCommandManager();
        this.saveHandler = new WorldSaveHandler(p_i46700_1_);
        this.authService = new YggdrasilAuthenticationService(p_i46700_2_, UuidHelper.randomUuid().toString());
        this.sessionService = AuthServiceUtil.createSessionService(this.authService);
        this.profileRepository = AuthServiceUtil.createProfileRepository(this.authService);
    }

    /**
     * Factory hook called only from the full constructor; subclasses override it to supply their
     * own registry.
     */
    protected CommandManagerImpl createCommandManager()
    {
        return new CommandManagerImpl("");
    }

    /**
     * Called first by run; returning false skips the tick loop and goes to onCrash(null) and
     * shutdown, while an IOException reaches run's general handler and produces a crash report.
     */
    protected abstract boolean initialize() throws IOException;

    /**
     * Acts only when DbAccessor.removeEntryKey reports true for the save name; it then logs,
     * updates the status text and registers a ConversionProgress entry for that save.
     */
    protected void convertWorld(String p_71237_1_)
    {
        if (DbAccessor.removeEntryKey(this.getSaveHandler(), p_71237_1_))
        {
            LoggerHelper.info(LOGGER, decodeString(22947, -14542));
            this.setStatusText(decodeString(22921, -9805));
            DbAccessor.addEntry(this.getSaveHandler(), p_71237_1_, new ConversionProgress(this));
        }
    }

    /**
     * Synchronized together with setStatusText so another thread reads the latest text written by
     * the loading code.
     */
    public synchronized String getStatusText()
    {
        return this.statusText;
    }

    protected synchronized void setStatusText(String status)
    {
        this.statusText = status;
    }

    /**
     * Loads or creates the save named saveName and builds the three worlds. serverStatus must
     * already be set, since the worlds are handed to it at the end. World 0 must exist before the
     * loop reaches indices 1 and 2, which take it as their parent.
     */
    protected void loadWorlds(String saveName, String worldNameIn, long seed, Attribute3 type, String p_71247_7_)
    {
        this.convertWorld(saveName);
        this.setStatusText(decodeString(22986, -18578));
        this.worlds = new WorldGenContext[3];
        this.worldTickTimes = new long[this.worlds.length][100];
        // Opens the save's table, passing true as the third argument.
        WorldFileStore isavehandler = DbAccessor.openTable(this.saveHandler, saveName, true);
        this.logWorldFile(this.getWorldFolder(), isavehandler);
        WorldBorder2 worldinfo = WorldFolderUtil.readWorldInfo(isavehandler);
        LoginSession worldsettings;

        // No stored world info means a new world: integrated mode uses
        // ServerWorld.DEFAULT_SETTINGS; otherwise settings come from the seed, getWorldSettings,
        // isDedicatedServer, isStructureGenEnabled and type, with p_71247_7_ applied and
        // keepLoaded adding the root step.
        if (worldinfo == null)
        {
            if (this.isIntegratedMode())
            {
                worldsettings = ServerWorld.DEFAULT_SETTINGS;
            }
            else
            {
                worldsettings = new LoginSession(seed, this.getWorldSettings(), this.isDedicatedServer(), this.isStructureGenEnabled(), type);
                TagAccessor2.getChild(worldsettings, p_71247_7_);

                if (this.keepLoaded)
                {
                    TagAccessor2.getRoot(worldsettings);
                }
            }

            worldinfo = new WorldBorder2(worldsettings, worldNameIn);
        }
        else
        {
            // Existing info keeps its stored settings; only the world name is replaced by
            // worldNameIn before settings are derived from it.
            worldinfo.setWorldName(worldNameIn);
            worldsettings = new LoginSession(worldinfo);
        }

        for (int i = 0; i < this.worlds.length; ++i)
        {
            // Maps the array index to a dimension id: 0 stays 0, 1 becomes -1 and 2 becomes 1.
            int j = 0;

            if (i == 1)
            {
                j = -1;
            }

            if (i == 2)
            {
                j = 1;
            }

            // Only world 0 gets its own settings and an initialization path chosen by integrated
            // mode; the others are ParentedWorld instances sharing the save handler and linked to
            // world 0.
            if (i == 0)
            {
                if (this.isIntegratedMode())
                {
                    this.worlds[i] = (WorldGenContext)ServerWorldInit.init(new ServerWorld(this, isavehandler, worldinfo, j, this.profiler));
                }
                else
                {
                    this.worlds[i] = (WorldGenContext)WorldAccess.initWorld(new WorldGenContext(this, isavehandler, worldinfo, j, this.profiler));
                }

                WorldAccess.applySettings(this.worlds[i], worldsettings);
            }
            else
            {
                this.worlds[i] = (WorldGenContext)ChildWorldInit.init(new ParentedWorld(this, isavehandler, j, this.worlds[0], this.profiler));
            }

            WorldAccess.addListener(this.worlds[i], new WorldEventListener(this, this.worlds[i]));

            // Without a bound server IP, every world's game mode is set to getWorldSettings.
            if (!this.isServerBound())
            {
                WorldAccess.getWorldInfo(this.worlds[i]).setGameMode(this.getWorldSettings());
            }
        }

        // Hands the worlds to the player list, applies the configured difficulty across them, then
        // preloads spawn chunks; setDifficulty relies on worlds already being filled.
        PlayerListAccess.setWorlds(this.serverStatus, this.worlds);
        this.setDifficulty(this.getDifficulty());
        this.prepareSpawnArea();
    }

    protected void prepareSpawnArea()
    {
        // Preloads a square of chunks around world 0's spawn point and publishes progress through
        // reportLoadingProgress, clearing it when done or when a stop request cuts the loops
        // short.
        int i = 16;
        int j = 4;
        int k = 192;
        int l = 625;
        int i1 = 0;
        this.setStatusText(decodeString(22976, -5596));
        int j1 = 0;
        LoggerHelper.info(LOGGER, decodeString(22952, 21467));
        WorldGenContext worldserver = this.worlds[0];
        GridPosition blockpos = WorldAccess.getSpawnPoint(worldserver);
        long k1 = getCurrentTime();

        // Both loops also test isRunning, so a stop request during startup ends preloading early;
        // offsets step 16 blocks, one chunk, from -192 to 192, giving 25 by 25 = 625 loads.
        for (int l1 = -192; l1 <= 192 && this.isRunning(); l1 += 16)
        {
            for (int i2 = -192; i2 <= 192 && this.isRunning(); i2 += 16)
            {
                long j2 = getCurrentTime();

                // Progress is logged at most once per second of wall time; i1 counts loaded
                // chunks, so after 313 loads it reports 313 * 100 / 625 = 50 percent, integer
                // division dropping the fraction.
                if (j2 - k1 > 1000L)
                {
                    this.reportLoadingProgress(decodeString(22914, 3607), i1 * 100 / 625);
                    k1 = j2;
                }

                ++i1;
                // Addition binds tighter than the shift, so each chunk coordinate is (spawn +
                // offset) >> 4; the arithmetic shift floors negatives, e.g. spawn X 100 with
                // offset -192 gives -92 >> 4 = -6.
                ChunkLoader.loadChunk(worldserver.chunkProvider, PositionHelper.getX(blockpos) + l1 >> 4, PositionHelper.getZ(blockpos) + i2 >> 4);
            }
        }

        this.clearLoadingProgress();
    }

    /**
     * If a specific file exists in the save's world directory, sets the message of the day to a
     * fixed prefix followed by name and that file's name, and replaces the host name as well.
     */
    protected void logWorldFile(String name, WorldFileStore saveHandler)
    {
        File file1 = new File(WorldFolderUtil.getWorldDirectory(saveHandler), decodeString(22942, -10132));

        if (FileChecks.exists(file1))
        {
            this.setMotdAndHost((new StringBuilder()).append(decodeString(22984, 29997)).append(name).append("").append(file1.getName()).toString(), "");
        }
    }

    public abstract boolean isDedicatedServer();

    public abstract Component getWorldSettings();

    /**
     * Applies the game mode to every world of the static instance rather than of this server, so
     * the two must be the same object.
     */
    public void setWorldSettings(Component savedCommands)
    {
        for (int i = 0; i < this.worlds.length; ++i)
        {
            WorldAccess.getWorldInfo(this.getInstance().worlds[i]).setGameMode(savedCommands);
        }
    }

    public abstract Difficulty getDifficulty();

    public abstract boolean isStructureGenEnabled();

    public abstract int getSpawnProtectionRadius();

    public abstract boolean isNetherEnabled();

    public abstract boolean isAnimalSpawnEnabled();

    /**
     * Stores the stage and percentage for callers reading loadingStage and loadingProgress, and
     * logs them joined by a table separator.
     */
    protected void reportLoadingProgress(String stage, int progress)
    {
        this.loadingStage = stage;
        this.loadingProgress = progress;
        LoggerHelper.info(LOGGER, (new StringBuilder()).append(stage).append(decodeString(22959, -13952)).append(progress).append("").toString());
    }

    protected void clearLoadingProgress()
    {
        this.loadingStage = null;
        this.loadingProgress = 0;
    }

    /**
     * Saves each non-null world unless stopServer already ran. isSilent only suppresses the
     * per-world log line; a ConfigException from one world is logged as a warning and the
     * remaining worlds are still saved.
     */
    protected void saveAllWorlds(boolean isSilent)
    {
        if (!this.stopped)
        {
            for (WorldGenContext worldserver : this.worlds)
            {
                if (worldserver != null)
                {
                    if (!isSilent)
                    {
                        LoggerHelper.info(LOGGER, (new StringBuilder()).append(decodeString(22954, -27139)).append(WorldAccess.getWorldInfo(worldserver).getWorldName()).append(decodeString(22991, -27718)).append(DimensionType.getName(worldserver.provider)).toString());
                    }

                    try
                    {
                        WorldAccess.processPacket(worldserver, true, null);
                    }
                    catch (ConfigException saveexception)
                    {
                        LoggerHelper.warn(LOGGER, saveexception.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Teardown order: stop the connection, reload and flush the player list, save and flush all
     * worlds, then stop the snooper if it runs. Skipped entirely once stopServer has set stopped.
     */
    public void shutdown()
    {
        if (!this.stopped)
        {
            LoggerHelper.info(LOGGER, decodeString(22928, -26861));

            if (this.getPlayerList() != null)
            {
                ConnectionHelper.stop(this.getPlayerList());
            }

            if (this.serverStatus != null)
            {
                LoggerHelper.info(LOGGER, decodeString(22967, -21857));
                PlayerListAccess.reload(this.serverStatus);
                PlayerListAccess.flush(this.serverStatus);
            }

            if (this.worlds != null)
            {
                LoggerHelper.info(LOGGER, decodeString(22924, -18497));
                // Not silent here, so each world's save is logged.
                this.saveAllWorlds(false);

                for (WorldGenContext worldserver : this.worlds)
                {
                    WorldAccess.flush(worldserver);
                }
            }

            if (SnooperAccess.isRunning(this.snooper))
            {
                SnooperAccess.stop(this.snooper);
            }
        }
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public void stopRunning()
    {
        this.running = false;
    }

    protected void registerInstance()
    {
        instance = this;
    }

    /**
     * Server thread body. After initialize succeeds it sets up the status response, then
     * accumulates elapsed wall time and runs one tick per whole 50 ms. Any Throwable becomes a
     * crash report; either way the finally block marks stopping, calls shutdown, and ends with
     * onStopped.
     */
    @Override
    public void run()
    {
        try
        {
            if (this.initialize())
            {
                // Reset so time spent in initialize is not counted as lag by the first pass.
                this.lastTickTime = getCurrentTime();
                long i = 0L;
                ContextHelper.setSession(this.networkManager, new TextComponent(this.levelName));
                ContextHelper.setContext(this.networkManager, new Named(decodeString(22943, 2325), 47));
                this.sendServerIcon(this.networkManager);

                while (this.running)
                {
                    long j = getCurrentTime();
                    long k = j - this.lastTickTime;

                    // A gap over 2000 ms is reported with the gap and the ticks it equals (k /
                    // 50), but only if 15000 ms have passed since the last warning, and only then
                    // is k clamped to 2000; k = 5000 logs 5000 and 100 and leaves 40 ticks to
                    // catch up. Between warnings larger gaps stay unclamped.
                    if (k > 2000L && this.lastTickTime - this.lastTickWarning >= 15000L)
                    {
                        LoggerHelper.warnFormatted(LOGGER, decodeString(22913, -705), new Object[] {LongValues.box(k), LongValues.box(k / 50L)});
                        k = 2000L;
                        this.lastTickWarning = this.lastTickTime;
                    }

                    // A negative gap means the wall clock moved backwards; it is logged and
                    // counted as zero so the accumulator never shrinks.
                    if (k < 0L)
                    {
                        LoggerHelper.warn(LOGGER, decodeString(22993, -9653));
                        k = 0L;
                    }

                    i += k;
                    this.lastTickTime = j;

                    // When world 0 reports fast-forward, exactly one tick runs per pass and any
                    // backlog is dropped.
                    if (WorldAccess.isFastForward(this.worlds[0]))
                    {
                        this.tick();
                        i = 0L;
                    }
                    else
                    {
                        // Catch-up runs one tick per 50 ms accumulated and keeps the remainder.
                        // The test is strict, so 120 runs two ticks and leaves 20, while exactly
                        // 50 runs none this pass.
                        while (i > 50L)
                        {
                            i -= 50L;
                            this.tick();
                        }
                    }

                    // Sleeps the time left until the next tick, never less than 1 ms: with 20 left
                    // over it sleeps 30, with 50 left over it sleeps 1.
                    ThreadHelper.sleep(NumberUtil.maxLong(1L, 50L - i));
                    this.hasTicked = true;
                }
            }
            else
            {
                // initialize returned false: no report is built and the hook receives null.
                this.onCrash((PathDestination)null);
            }
        }
        catch (Throwable throwable1)
        {
            LoggerHelper.logException(LOGGER, decodeString(22931, 16563), throwable1);
            PathDestination crashreport = null;

            // A BroadcastException carries the report built by updateWorlds for a failing world,
            // so it is unwrapped rather than wrapped again; any other Throwable gets a fresh
            // report. Both receive the server details from addCrashDetails.
            if (throwable1 instanceof BroadcastException)
            {
                crashreport = this.addCrashDetails(ProviderUnwrapper.unwrap((BroadcastException)throwable1));
            }
            else
            {
                crashreport = this.addCrashDetails(new PathDestination(decodeString(22987, 4894), throwable1));
            }

            // The report goes to a subdirectory of getDataDirectory, in a file named from a
            // prefix, the current date and time in a table pattern, and a suffix.
            File file1 = new File(new File(this.getDataDirectory(), decodeString(22929, -29209)), (new StringBuilder()).append(decodeString(22994, 11206)).append(DateFormats.formatDate(new SimpleDateFormat(decodeString(22916, -15520)), new Date())).append(decodeString(22919, -15879)).toString());

            // writeTo reports success; the log gives the absolute path or a failure message, and
            // onCrash runs in both cases.
            if (ErrorReporter.writeTo(crashreport, file1))
            {
                LoggerHelper.error(LOGGER, (new StringBuilder()).append(decodeString(22960, 8762)).append(FileChecks.absolutePath(file1)).toString());
            }
            else
            {
                LoggerHelper.error(LOGGER, decodeString(22971, 5643));
            }

            this.onCrash(crashreport);
        }
        finally
        {
            // Shutdown errors are logged and swallowed so onStopped is still reached.
            try
            {
                this.stopping = true;
                this.shutdown();
            }
            catch (Throwable throwable)
            {
                LoggerHelper.logException(LOGGER, decodeString(22945, 27313), throwable);
            }
            finally
            {
                this.onStopped();
            }
        }
    }

    /**
     * Builds the icon entry of the status response from a file under the data directory. The image
     * must be 64 by 64; a failed checkState throws and, like a read error, is only logged. The
     * buffer is released in finally on every path.
     */
    private void sendServerIcon(NetworkManager networkManager)
    {
        File file1 = this.getFile(decodeString(22922, -32209));

        if (FileChecks.exists(file1))
        {
            ByteBuf bytebuf = BufferFactory.create();

            try
            {
                BufferedImage bufferedimage = ImageHelper.read(file1);
                Checks.checkState(RasterUtil.getWidth(bufferedimage) == 64, decodeString(22933, -28216), new Object[0]);
                Checks.checkState(RasterUtil.getHeight(bufferedimage) == 64, decodeString(22972, 11673), new Object[0]);
                // Written in a table-named image format into bytebuf, then transformed by
                // BufferEncoder.encode and decoded as UTF-8 text behind a fixed prefix before
                // becoming the title.
                ImageHelper.write(bufferedimage, decodeString(22975, 1060), new ByteBufOutputStream(bytebuf));
                ByteBuf bytebuf1 = BufferEncoder.encode(bytebuf);
                ContextHelper.setTitle(networkManager, (new StringBuilder()).append(decodeString(22988, 1257)).append(ByteBufHelper.decode(bytebuf1, Charsets.UTF_8)).toString());
            }
            catch (Exception exception)
            {
                LoggerHelper.logException(LOGGER, decodeString(22944, -3735), exception);
            }
            finally
            {
                ByteBufHelper.release(bytebuf);
            }
        }
    }

    /**
     * Base for getFile, the server icon and crash reports; subclasses override it to relocate
     * them.
     */
    public File getDataDirectory()
    {
        return new File("");
    }

    /**
     * Hook after a crash or a failed initialize, with a null report in the latter case; it runs
     * before shutdown.
     */
    protected void onCrash(PathDestination crashReport)
    {
    }

    /**
     * Last call of run, made after shutdown whether or not shutdown threw.
     */
    protected void onStopped()
    {
    }

    /**
     * One game tick: runs queued tasks and world updates, then upkeep driven by elapsed
     * nanoseconds and by tickCounter. Each profiler section opened with addEntry is closed by
     * clearEntries; the final two calls close the snooper section and the outer one opened first.
     */
    public void tick()
    {
        long i = SystemHelper.nanoTime();
        ++this.tickCounter;

        // The dump request is taken here on the server thread, so profiling switches on at a tick
        // boundary with fresh entries.
        if (this.pendingProfilerDump)
        {
            this.pendingProfilerDump = false;
            this.profiler.profilingEnabled = true;
            StringListHelper.resetEntries(this.profiler);
        }

        StringListHelper.addEntry(this.profiler, decodeString(22963, 1777));
        this.updateWorlds();

        // Every 5 seconds of nanoTime (5000000000 ns) the player counts and a sample of at most 12
        // profiles are refreshed in the status response.
        if (i - this.lastProfileUpdate >= 5000000000L)
        {
            this.lastProfileUpdate = i;
            ContextHelper.setStyle(this.networkManager, new PlayerCountInfo(this.getMaxPlayers(), this.getCurrentPlayerCount()));
            // The sample is a contiguous run of the player list starting at an offset that
            // nextIntBetween picks from 0 up to count minus sample size, then shuffled; with 30
            // players there are 12 slots and the start falls between 0 and 18.
            GameProfile[] agameprofile = new GameProfile[NumberUtil.minInt(this.getCurrentPlayerCount(), 12)];
            int j = MathHelper3.nextIntBetween(this.random, 0, this.getCurrentPlayerCount() - agameprofile.length);

            for (int k = 0; k < agameprofile.length; ++k)
            {
                agameprofile[k] = PlayerAccess.getProfile((ServerPlayer)ListUtil2.get(PlayerListAccess.getPlayers(this.serverStatus), j + k));
            }

            ListShuffler.shuffleList(ArrayUtils2.asList(agameprofile));
            ProfileArrayAccessor.setProfiles(ContextHelper.getStyle(this.networkManager), agameprofile);
        }

        // Every 900 ticks, about 45 seconds at 50 ms per tick, the player list is reloaded and all
        // worlds are saved silently.
        if (this.tickCounter % 900 == 0)
        {
            StringListHelper.addEntry(this.profiler, decodeString(22917, 29291));
            PlayerListAccess.reload(this.serverStatus);
            this.saveAllWorlds(true);
            StringListHelper.clearEntries(this.profiler);
        }

        StringListHelper.addEntry(this.profiler, decodeString(22932, 28382));
        // Stores this tick's duration at slot tickCounter % 100; the snooper work below is not
        // included.
        this.tickTimes[this.tickCounter % 100] = SystemHelper.nanoTime() - i;
        StringListHelper.clearEntries(this.profiler);
        StringListHelper.addEntry(this.profiler, decodeString(22956, -28923));

        // The snooper starts only after the first 100 ticks and is refreshed every 6000 ticks.
        if (!SnooperAccess.isRunning(this.snooper))
        {
            if (this.tickCounter > 100)
            {
                SnooperAccess.start(this.snooper);
            }
        }

        if (this.tickCounter % 6000 == 0)
        {
            SnooperAccess.refresh(this.snooper);
        }

        StringListHelper.clearEntries(this.profiler);
        StringListHelper.clearEntries(this.profiler);
    }

    /**
     * Runs queued tasks, then ticks each world and its entities, broadcasts time, flushes entity
     * trackers, refreshes connections and players, and finally ticks the Tickable entries.
     */
    public void updateWorlds()
    {
        StringListHelper.addEntry(this.profiler, decodeString(22990, 6343));

        // Tasks run while the queue lock is held, so other threads calling submitTask block until
        // the drain ends; a task that calls submitTask from the server thread gets its callable
        // run immediately instead of queued.
        synchronized (this.pendingTasks)
        {
            while (!TaskQueues.isQueueEmpty(this.pendingTasks))
            {
                TaskRunner.run(TaskQueues.<FutureTask<?>>dequeue(this.pendingTasks), LOGGER);
            }
        }

        StringListHelper.replaceEntry(this.profiler, decodeString(22968, 21457));

        for (int j = 0; j < this.worlds.length; ++j)
        {
            long i = SystemHelper.nanoTime();

            // World 0 always ticks; the others only when shouldTickAllWorlds is true, as it is by
            // default. Durations are recorded for skipped worlds too.
            if (j == 0 || this.shouldTickAllWorlds())
            {
                WorldGenContext worldserver = this.worlds[j];
                StringListHelper.addEntry(this.profiler, WorldAccess.getWorldInfo(worldserver).getWorldName());

                // Once every 20 ticks, each world's total time, current time and a game rule flag
                // are sent to the players in that dimension.
                if (this.tickCounter % 20 == 0)
                {
                    StringListHelper.addEntry(this.profiler, decodeString(22982, -11590));
                    PlayerListAccess.sendToDimension(this.serverStatus, new TimeUpdatePacket(WorldAccess.getTotalTime(worldserver), WorldAccess.getTime(worldserver), RuleHelper.getBoolean(WorldAccess.getGameRules(worldserver), decodeString(22974, -15275))), DimensionType.getId(worldserver.provider));
                    StringListHelper.clearEntries(this.profiler);
                }

                StringListHelper.addEntry(this.profiler, decodeString(22940, -9962));

                // A failure in world ticking or entity updates is wrapped into a report carrying
                // the world's details and rethrown as BroadcastException, which run unwraps; later
                // worlds are not ticked that pass.
                try
                {
                    worldserver.tick();
                }
                catch (Throwable throwable2)
                {
                    PathDestination crashreport = ErrorReporter.wrap(throwable2, decodeString(22912, -16424));
                    WorldAccess.addCrashInfo(worldserver, crashreport);
                    throw new BroadcastException(crashreport);
                }

                try
                {
                    WorldAccess.updateEntities(worldserver);
                }
                catch (Throwable throwable1)
                {
                    PathDestination crashreport1 = ErrorReporter.wrap(throwable1, decodeString(22979, -8936));
                    WorldAccess.addCrashInfo(worldserver, crashreport1);
                    throw new BroadcastException(crashreport1);
                }

                StringListHelper.clearEntries(this.profiler);
                StringListHelper.addEntry(this.profiler, decodeString(22938, 3320));
                ChannelHelper.flush(WorldAccess.getTracker(worldserver));
                StringListHelper.clearEntries(this.profiler);
                StringListHelper.clearEntries(this.profiler);
            }

            // Slot tickCounter % 100 of this world's ring, in nanoseconds.
            this.worldTickTimes[j][this.tickCounter % 100] = SystemHelper.nanoTime() - i;
        }

        // Network and player upkeep follow all worlds, and the Tickable list comes last.
        StringListHelper.replaceEntry(this.profiler, decodeString(22995, -10168));
        ConnectionHelper.reset(this.getPlayerList());
        StringListHelper.replaceEntry(this.profiler, decodeString(22955, 25165));
        PlayerListAccess.refresh(this.serverStatus);
        StringListHelper.replaceEntry(this.profiler, decodeString(22925, -23702));

        for (Tickable itickable : this.tickableList)
        {
            TickHandler.tick(itickable);
        }

        StringListHelper.clearEntries(this.profiler);
    }

    /**
     * Subclasses return false to tick only world 0.
     */
    public boolean shouldTickAllWorlds()
    {
        return true;
    }

    /**
     * Starts run on a new thread, named from the string table, and records it for isShutdown.
     */
    public void startServerThread()
    {
        this.serverThread = new Thread(this, decodeString(22937, -12066));
        ThreadHelper.startThread(this.serverThread);
    }

    public File getFile(String fileName)
    {
        return new File(this.getDataDirectory(), fileName);
    }

    /**
     * Routes the text to the warning level, not info.
     */
    public void logInfo(String info)
    {
        LoggerHelper.warn(LOGGER, info);
    }

    /**
     * Dimension -1 maps to index 1, 1 to index 2, and any other id, not only 0, to world 0.
     */
    public WorldGenContext getWorldByDimension(int dimensionId)
    {
        return dimensionId == -1 ? this.worlds[1] : (dimensionId == 1 ? this.worlds[2] : this.worlds[0]);
    }

    public String getServerModName()
    {
        return decodeString(22927, 14649);
    }

    /**
     * The count and name getters read serverStatus and need it set.
     */
    public int getCurrentPlayerCount()
    {
        return this.serverStatus.getPlayerCount();
    }

    public int getMaxPlayers()
    {
        return this.serverStatus.getMaxPlayerCount();
    }

    public String[] getOnlinePlayerNames()
    {
        return this.serverStatus.getPlayerNames();
    }

    public GameProfile[] getGameProfiles()
    {
        return PlayerListAccess.getProfiles(this.serverStatus);
    }

    public String getVersionString()
    {
        return decodeString(22920, 1518);
    }

    /**
     * Adds a server detail to the report, plus a player-list detail only when serverStatus is set,
     * and returns the same report object.
     */
    public PathDestination addCrashDetails(PathDestination report)
    {
        ChatComponentHelper.addDetail(ErrorReporter.getReport(report), decodeString(22926, -10521), new CallableLoader(this));

        if (this.serverStatus != null)
        {
            ChatComponentHelper.addDetail(ErrorReporter.getReport(report), decodeString(22941, -25681), new BooleanChecker(this));
        }

        return report;
    }

    /**
     * Builds completion candidates. Two branches hand the input to addTabCompletions with this
     * server's command registry or the current client context's commands; otherwise the last
     * space-separated token is matched against each online player name with
     * TextComponentHelper.matches, which needs serverStatus set.
     */
    public List<String> getTabCompletions(CommandSender sender, String input, GridPosition pos)
    {
        ArrayList<String> list = ListFactory.<String>newList();

        if (StringUtils2.contains(input, ""))
        {
            this.addTabCompletions(sender, input, pos, list, this.commandManager, "");
        }
        else if (StringUtils2.contains(input, ""))
        {
            this.addTabCompletions(sender, input, pos, list, ClientContext.getCommands(ClientContext.current()), "");
        }
        else
        {
            String[] astring = StringUtils2.splitWithLimit(input, " ", -1);
            String s = astring[astring.length - 1];

            for (String s1 : this.serverStatus.getPlayerNames())
            {
                if (TextComponentHelper.matches(s, s1))
                {
                    ListUtil2.add(list, s1);
                }
            }
        }

        return list;
    }

    /**
     * Drops the first character of input before the lookup. While that remainder holds no space
     * the first word is still being typed, so each candidate gets p_184103_6_ prepended; after a
     * space candidates are added bare. A null lookup result adds nothing.
     */
    private void addTabCompletions(CommandSender sender, String input, GridPosition pos, List<String> list, CommandRegistry commands, String p_184103_6_)
    {
        String s = StringUtils2.substringFrom(input, 1);
        boolean flag = !StringUtils2.contains(s, " ");
        List<String> list1 = EntityQueryHelper.findByNameFiltered(commands, sender, s, pos);

        if (list1 != null)
        {
            for (String s1 : list1)
            {
                if (flag)
                {
                    ListUtil2.add(list, (new StringBuilder()).append(p_184103_6_).append(s1).toString());
                }
                else
                {
                    ListUtil2.add(list, s1);
                }
            }
        }
    }

    /**
     * Returns the server that last ran a constructor or registerInstance.
     */
    public static GameServer getInstance()
    {
        return instance;
    }

    public boolean hasWorldDirectory()
    {
        return this.worldDirectory != null;
    }

    @Override
    public String getName()
    {
        return decodeString(22939, 32300);
    }

    @Override
    public void sendMessage(ChatComponent component)
    {
        LoggerHelper.info(LOGGER, ChatTextHelper.getUnformattedText(component));
    }

    /**
     * Every permission level and command is allowed for this sender.
     */
    @Override
    public boolean canUseCommand(int permLevel, String commandName)
    {
        return true;
    }

    public CommandRegistry getCommandManager()
    {
        return this.commandManager;
    }

    public KeyPair getKeyPair()
    {
        return this.keyPair;
    }

    public void setKeyPair(KeyPair keyPair)
    {
        this.keyPair = keyPair;
    }

    public String getServerIp()
    {
        return this.serverIp;
    }

    public void setServerIp(String hostname)
    {
        this.serverIp = hostname;
    }

    /**
     * A non-null server IP marks the server as bound; loadWorlds and setDifficulty branch on it.
     */
    public boolean isServerBound()
    {
        return this.serverIp != null;
    }

    public String getWorldFolder()
    {
        return this.worldFolder;
    }

    public void setWorldFolder(String folderName)
    {
        this.worldFolder = folderName;
    }

    public String getServerBrand()
    {
        return this.serverBrand;
    }

    public void setServerBrand(String brand)
    {
        this.serverBrand = brand;
    }

    /**
     * Per non-null world: hardcore worlds are forced to HARD with both spawn flags true; a bound
     * server takes the given difficulty and sets the first flag only when not PEACEFUL; otherwise
     * the flags come from allowsPvp and pvpEnabled. The PEACEFUL test reads the difficulty just
     * stored.
     */
    public void setDifficulty(Difficulty difficulty)
    {
        for (World worldserver : this.worlds)
        {
            if (worldserver != null)
            {
                if (HsDelegates.isHardcore(WorldSettingsAccess.getInfo(worldserver)))
                {
                    HsDelegates.setDifficulty(WorldSettingsAccess.getInfo(worldserver), Difficulty.HARD);
                    WorldSettingsAccess.setSpawnFlags(worldserver, true, true);
                }
                else if (this.isServerBound())
                {
                    HsDelegates.setDifficulty(WorldSettingsAccess.getInfo(worldserver), difficulty);
                    WorldSettingsAccess.setSpawnFlags(worldserver, worldserver.getDifficulty() != Difficulty.PEACEFUL, true);
                }
                else
                {
                    HsDelegates.setDifficulty(WorldSettingsAccess.getInfo(worldserver), difficulty);
                    WorldSettingsAccess.setSpawnFlags(worldserver, this.allowsPvp(), this.pvpEnabled);
                }
            }
        }
    }

    protected boolean allowsPvp()
    {
        return true;
    }

    public boolean isIntegratedMode()
    {
        return this.integratedMode;
    }

    public void setIntegratedMode(boolean integrated)
    {
        this.integratedMode = integrated;
    }

    public void setKeepLoaded(boolean keepLoaded)
    {
        this.keepLoaded = keepLoaded;
    }

    public ResourceStore getSaveHandler()
    {
        return this.saveHandler;
    }

    /**
     * Marks stopped first, which turns later saveAllWorlds and shutdown calls into no-ops, then
     * flushes the store and each world, closes the table for world 0's directory name and ends the
     * run loop. worlds and world 0 must exist.
     */
    public void stopServer()
    {
        this.stopped = true;
        DbAccessor.flushDb(this.getSaveHandler());

        for (WorldGenContext worldserver : this.worlds)
        {
            if (worldserver != null)
            {
                WorldAccess.flush(worldserver);
            }
        }

        DbAccessor.closeTable(this.getSaveHandler(), WorldFolderUtil.getWorldDirectoryName(WorldAccess.getSaveStore(this.worlds[0])));
        this.stopRunning();
    }

    public String getMotd()
    {
        return this.motd;
    }

    public String getHostName()
    {
        return this.hostName;
    }

    public void setMotdAndHost(String motd, String host)
    {
        this.motd = motd;
        this.hostName = host;
    }

    /**
     * Fills the snooper's client data: fixed flags, player counts when serverStatus is set, debug
     * and single-player flags, uptime, average tick time and per-world entries.
     */
    @Override
    public void onAdded(Snooper snooper)
    {
        SnooperAccess.addClientData(snooper, decodeString(22961, 23864), Boolean.valueOf(false));
        SnooperAccess.addClientData(snooper, decodeString(22964, -4729), IntValues.box(0));

        if (this.serverStatus != null)
        {
            SnooperAccess.addClientData(snooper, decodeString(22978, 29157), IntValues.box(this.getCurrentPlayerCount()));
            SnooperAccess.addClientData(snooper, decodeString(22966, -9285), IntValues.box(this.getMaxPlayers()));
            SnooperAccess.addClientData(snooper, decodeString(22962, -32749), IntValues.box(PlayerListAccess.getSeenPlayers(this.serverStatus).length));
        }

        SnooperAccess.addClientData(snooper, decodeString(22935, -7957), BoolValues.box(this.debugMode));
        SnooperAccess.addClientData(snooper, decodeString(22953, -10710), this.isSinglePlayer() ? decodeString(22969, -3262) : decodeString(22936, -3029));
        SnooperAccess.addClientData(snooper, decodeString(22949, 1366), LongValues.box((getCurrentTime() - SnooperAccess.getStartTime(snooper)) / 60L * 1000L));
        // Average of the 100-slot ring in nanoseconds, scaled to milliseconds and truncated by the
        // cast: an average of 12,500,000 ns gives 12.
        SnooperAccess.addClientData(snooper, decodeString(22934, 19640), IntValues.box((int)(MathHelper3.average(this.tickTimes) * 1.0E-6D)));
        // i counts only non-null worlds, so per-world keys use contiguous indices and the final
        // total equals the number of worlds reported.
        int i = 0;

        if (this.worlds != null)
        {
            for (WorldGenContext worldserver : this.worlds)
            {
                if (worldserver != null)
                {
                    WorldBorder2 worldinfo = WorldAccess.getWorldInfo(worldserver);
                    // Each per-world key is a fixed prefix, the index i and a field suffix.
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22946, -5856)).append(i).append(decodeString(22965, 20735)).toString(), IntValues.box(DimensionType.getId(worldserver.provider)));
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22957, -11198)).toString(), worldinfo.getGeneratorName());
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22915, -25747)).toString(), worldserver.getDifficulty());
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22918, 30902)).toString(), BoolValues.box(HsDelegates.isHardcore(worldinfo)));
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22951, -10315)).toString(), ChatHelper2.getName(HsDelegates.getGameType(worldinfo)));
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22930, 2583)).toString(), IntValues.box(HsDelegates.getGameType(worldinfo).getId()));
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22923, -1270)).toString(), IntValues.box(this.viewDistance));
                    SnooperAccess.addClientData(snooper, (new StringBuilder()).append(decodeString(22985, 3812)).append(i).append(decodeString(22973, -26472)).toString(), IntValues.box(worldserver.chunkProvider.size()));
                    ++i;
                }
            }
        }

        SnooperAccess.addClientData(snooper, decodeString(22970, 13356), IntValues.box(i));
    }

    /**
     * Adds the server-wide entries: the bound flag, the version string, one of two strings chosen
     * by DisplayCheck.isHeadless, and the standalone flag.
     */
    @Override
    public void onRemoved(Snooper snooper)
    {
        SnooperAccess.addServerData(snooper, decodeString(22948, -16409), BoolValues.box(this.isServerBound()));
        SnooperAccess.addServerData(snooper, decodeString(22983, 3064), this.getVersionString());
        SnooperAccess.addServerData(snooper, decodeString(22992, -12247), DisplayCheck.isHeadless() ? decodeString(22977, 16885) : decodeString(22989, 27509));
        SnooperAccess.addServerData(snooper, decodeString(22980, -32030), BoolValues.box(this.isStandalone()));
    }

    @Override
    public boolean isSnooperEnabled()
    {
        return true;
    }

    public abstract boolean isStandalone();

    public boolean isDebugMode()
    {
        return this.debugMode;
    }

    public void setDebugMode(boolean debugging)
    {
        this.debugMode = debugging;
    }

    public boolean isPvpEnabled()
    {
        return this.pvpEnabled;
    }

    public boolean isForceGameMode()
    {
        return this.forceGameMode;
    }

    public int getOpPermissionLevel()
    {
        return this.opPermissionLevel;
    }

    public void setPvpEnabled(boolean pvpOn)
    {
        this.pvpEnabled = pvpOn;
    }

    public boolean isWorldLoaded()
    {
        return this.worldLoaded;
    }

    public void setWorldLoaded(boolean allowFlight)
    {
        this.worldLoaded = allowFlight;
    }

    public abstract boolean isSpawnMonsters();

    public boolean isHardcore()
    {
        return this.hardcore;
    }

    public void setHardcore(boolean hardcoreIn)
    {
        this.hardcore = hardcoreIn;
    }

    public boolean isOnlineMode()
    {
        return this.onlineMode;
    }

    public void setOnlineMode(boolean online)
    {
        this.onlineMode = online;
    }

    public abstract boolean isFlyingAllowed();

    public String getLevelName()
    {
        return this.levelName;
    }

    public void setLevelName(String name)
    {
        this.levelName = name;
    }

    public int getViewDistance()
    {
        return this.viewDistance;
    }

    public void setViewDistance(int viewDistance)
    {
        this.viewDistance = viewDistance;
    }

    public boolean isStopping()
    {
        return this.stopping;
    }

    /**
     * Must be set before loadWorlds, tick or the count getters run.
     */
    public ServerStatus getServerStatus()
    {
        return this.serverStatus;
    }

    public void setServerStatus(ServerStatus serverStatus)
    {
        this.serverStatus = serverStatus;
    }

    public ServerConnection getPlayerList()
    {
        return this.playerList;
    }

    public boolean hasTicked()
    {
        return this.hasTicked;
    }

    public boolean isSinglePlayer()
    {
        return false;
    }

    public abstract String formatDisplayName(Component p_184107_1_, boolean p_184107_2_);

    public int getTickCounter()
    {
        return this.tickCounter;
    }

    /**
     * Only sets a flag; tick takes it on the server thread.
     */
    public void requestProfilerDump()
    {
        this.pendingProfilerDump = true;
    }

    public Snooper getSnooper()
    {
        return this.snooper;
    }

    /**
     * As a command sender the server sits at the origin and has no entity.
     */
    @Override
    public GridPosition getPosition()
    {
        return GridPosition.ORIGIN;
    }

    @Override
    public Vec3 getPositionVector()
    {
        return new Vec3(0.0D, 0.0D, 0.0D);
    }

    @Override
    public World getWorld()
    {
        return this.worlds[0];
    }

    @Override
    public Entity4 getCommandEntity()
    {
        return null;
    }

    public int getSpawnRadius()
    {
        return 16;
    }

    public boolean isSpawnValid(World worldIn, GridPosition pos, PlayerEntity player)
    {
        return false;
    }

    public boolean isNetworkEnabled()
    {
        return this.networkEnabled;
    }

    public Proxy getProxy()
    {
        return this.proxy;
    }

    /**
     * Wall clock in milliseconds, used by run, prepareSpawnArea and the snooper; tick durations
     * use nanoTime instead.
     */
    public static long getCurrentTime()
    {
        return SystemHelper.currentTimeMillis();
    }

    public int getGameType()
    {
        return this.gameType;
    }

    public void setGameType(int gameMode)
    {
        this.gameType = gameMode;
    }

    @Override
    public ChatComponent getDisplayName()
    {
        return new TextComponent(this.getName());
    }

    public boolean isStatsEnabled()
    {
        return true;
    }

    public MinecraftSessionService getSessionService()
    {
        return this.sessionService;
    }

    public GameProfileRepository getProfileRepository()
    {
        return this.profileRepository;
    }

    public ServerFileStore getFileStore()
    {
        return this.fileStore;
    }

    public NetworkManager getNetworkManager()
    {
        return this.networkManager;
    }

    /**
     * Makes the next tick's 5-second check compare against zero.
     */
    public void resetLastProfileTime()
    {
        this.lastProfileUpdate = 0L;
    }

    /**
     * Searches worlds in index order, 0 then 1 then 2, returning the first entity found with that
     * UUID or null.
     */
    public Entity4 getPlayerByUuid(UUID uuid)
    {
        for (WorldGenContext worldserver : this.worlds)
        {
            if (worldserver != null)
            {
                Entity4 entity = worldserver.getEntityByUuid(uuid);

                if (entity != null)
                {
                    return entity;
                }
            }
        }

        return null;
    }

    /**
     * Reads a game rule from world 0 of the static instance.
     */
    @Override
    public boolean allowsCommands()
    {
        return RuleHelper.getBoolean(WorldAccess.getGameRules(this.getInstance().worlds[0]), decodeString(22997, 14888));
    }

    @Override
    public void onEvent(BlockFlag status, int param)
    {
    }

    public int getMaxWorldSize()
    {
        return 29999984;
    }

    /**
     * Queues the callable for the server thread unless the caller is the server thread itself
     * (isShutdown) or the server is stopping; in those cases it runs at once on the calling thread
     * and its result or exception comes back as an already completed future.
     */
    public <V> ListenableFuture<V> submitTask(Callable<V> callable)
    {
        Checks.checkNotNull(callable);

        if (!this.isShutdown() && !this.isStopping())
        {
            ListenableFutureTask<V> listenablefuturetask = FutureTasks.createTask(callable);

            // The task is returned while the lock is held; it executes at the next updateWorlds
            // drain.
            synchronized (this.pendingTasks)
            {
                TaskQueues.enqueue(this.pendingTasks, (FutureTask<?>)listenablefuturetask);
                return listenablefuturetask;
            }
        }
        else
        {
            // An exception from the callable becomes a failed future rather than propagating to
            // the caller.
            try
            {
                return FutureHelper.immediate(CallableRunner.callChecked(callable));
            }
            catch (Exception exception)
            {
                return FutureHelper.failed(exception);
            }
        }
    }

    /**
     * Adapts the runnable to a callable and follows submitTask's rules.
     */
    @Override
    public ListenableFuture<Object> submit(Runnable runnable)
    {
        Checks.checkNotNull(runnable);
        return this.submitTask(CallableAdapter.fromRunnable(runnable));
    }

    /**
     * True when called on the server thread; submitTask uses it to run work directly instead of
     * queuing it.
     */
    @Override
    public boolean isShutdown()
    {
        return ThreadHelper.currentThread() == this.serverThread;
    }

    public int getBuildLimit()
    {
        return 256;
    }

    /**
     * Give same-package code access to the private logger and to a server's serverStatus.
     */
    static Logger logger()
    {
        return LOGGER;
    }

    static ServerStatus statusOf(GameServer server)
    {
        return server.serverStatus;
    }

    // Decodes and caches one entry of the encoded string table.
    private static String decodeString(int id, int seed)
    {
        // Maps id to a table slot by XOR with 0x5981 and a 16-bit mask; an id landing outside 0 to
        // 85 fails on array access. Results are cached, so seed only matters on the first call for
        // a slot, and two threads racing on an empty slot each decode and store their own result.
        int index = (id ^ 0x5981) & 0xffff;

        if (decodedStrings[index] == null)
        {
            char[] chars = encodedStrings[index].toCharArray();
            int base;

            // The low byte of the first encoded char selects base from a 256-arm table, whose
            // default arm handles 255.
            switch (chars[0] & 0xff)
            {
                case 0: base = 113; break;
                case 1: base = 56; break;
                case 2: base = 235; break;
                case 3: base = 9; break;
                case 4: base = 234; break;
                case 5: base = 5; break;
                case 6: base = 103; break;
                case 7: base = 122; break;
                case 8: base = 172; break;
                case 9: base = 97; break;
                case 10: base = 7; break;
                case 11: base = 1; break;
                case 12: base = 46; break;
                case 13: base = 31; break;
                case 14: base = 79; break;
                case 15: base = 194; break;
                case 16: base = 164; break;
                case 17: base = 67; break;
                case 18: base = 57; break;
                case 19: base = 128; break;
                case 20: base = 80; break;
                case 21: base = 214; break;
                case 22: base = 182; break;
                case 23: base = 145; break;
                case 24: base = 236; break;
                case 25: base = 127; break;
                case 26: base = 203; break;
                case 27: base = 231; break;
                case 28: base = 60; break;
                case 29: base = 189; break;
                case 30: base = 187; break;
                case 31: base = 126; break;
                case 32: base = 207; break;
                case 33: base = 118; break;
                case 34: base = 191; break;
                case 35: base = 242; break;
                case 36: base = 53; break;
                case 37: base = 125; break;
                case 38: base = 213; break;
                case 39: base = 233; break;
                case 40: base = 111; break;
                case 41: base = 144; break;
                case 42: base = 147; break;
                case 43: base = 17; break;
                case 44: base = 141; break;
                case 45: base = 209; break;
                case 46: base = 155; break;
                case 47: base = 225; break;
                case 48: base = 52; break;
                case 49: base = 23; break;
                case 50: base = 77; break;
                case 51: base = 212; break;
                case 52: base = 174; break;
                case 53: base = 4; break;
                case 54: base = 81; break;
                case 55: base = 224; break;
                case 56: base = 12; break;
                case 57: base = 222; break;
                case 58: base = 10; break;
                case 59: base = 240; break;
                case 60: base = 40; break;
                case 61: base = 29; break;
                case 62: base = 152; break;
                case 63: base = 142; break;
                case 64: base = 96; break;
                case 65: base = 105; break;
                case 66: base = 177; break;
                case 67: base = 131; break;
                case 68: base = 206; break;
                case 69: base = 160; break;
                case 70: base = 87; break;
                case 71: base = 156; break;
                case 72: base = 165; break;
                case 73: base = 117; break;
                case 74: base = 253; break;
                case 75: base = 3; break;
                case 76: base = 205; break;
                case 77: base = 232; break;
                case 78: base = 6; break;
                case 79: base = 15; break;
                case 80: base = 255; break;
                case 81: base = 45; break;
                case 82: base = 186; break;
                case 83: base = 248; break;
                case 84: base = 86; break;
                case 85: base = 16; break;
                case 86: base = 22; break;
                case 87: base = 199; break;
                case 88: base = 58; break;
                case 89: base = 149; break;
                case 90: base = 244; break;
                case 91: base = 72; break;
                case 92: base = 180; break;
                case 93: base = 108; break;
                case 94: base = 33; break;
                case 95: base = 179; break;
                case 96: base = 129; break;
                case 97: base = 196; break;
                case 98: base = 243; break;
                case 99: base = 116; break;
                case 100: base = 247; break;
                case 101: base = 26; break;
                case 102: base = 64; break;
                case 103: base = 181; break;
                case 104: base = 106; break;
                case 105: base = 218; break;
                case 106: base = 115; break;
                case 107: base = 54; break;
                case 108: base = 219; break;
                case 109: base = 192; break;
                case 110: base = 101; break;
                case 111: base = 171; break;
                case 112: base = 204; break;
                case 113: base = 120; break;
                case 114: base = 216; break;
                case 115: base = 226; break;
                case 116: base = 143; break;
                case 117: base = 208; break;
                case 118: base = 0; break;
                case 119: base = 193; break;
                case 120: base = 37; break;
                case 121: base = 38; break;
                case 122: base = 98; break;
                case 123: base = 202; break;
                case 124: base = 198; break;
                case 125: base = 185; break;
                case 126: base = 66; break;
                case 127: base = 121; break;
                case 128: base = 254; break;
                case 129: base = 44; break;
                case 130: base = 47; break;
                case 131: base = 91; break;
                case 132: base = 230; break;
                case 133: base = 252; break;
                case 134: base = 161; break;
                case 135: base = 251; break;
                case 136: base = 159; break;
                case 137: base = 88; break;
                case 138: base = 41; break;
                case 139: base = 250; break;
                case 140: base = 114; break;
                case 141: base = 200; break;
                case 142: base = 100; break;
                case 143: base = 140; break;
                case 144: base = 83; break;
                case 145: base = 39; break;
                case 146: base = 107; break;
                case 147: base = 13; break;
                case 148: base = 162; break;
                case 149: base = 217; break;
                case 150: base = 183; break;
                case 151: base = 75; break;
                case 152: base = 158; break;
                case 153: base = 139; break;
                case 154: base = 119; break;
                case 155: base = 132; break;
                case 156: base = 138; break;
                case 157: base = 238; break;
                case 158: base = 70; break;
                case 159: base = 246; break;
                case 160: base = 195; break;
                case 161: base = 63; break;
                case 162: base = 110; break;
                case 163: base = 51; break;
                case 164: base = 27; break;
                case 165: base = 25; break;
                case 166: base = 112; break;
                case 167: base = 76; break;
                case 168: base = 28; break;
                case 169: base = 104; break;
                case 170: base = 154; break;
                case 171: base = 68; break;
                case 172: base = 82; break;
                case 173: base = 227; break;
                case 174: base = 201; break;
                case 175: base = 188; break;
                case 176: base = 43; break;
                case 177: base = 123; break;
                case 178: base = 184; break;
                case 179: base = 173; break;
                case 180: base = 50; break;
                case 181: base = 220; break;
                case 182: base = 84; break;
                case 183: base = 30; break;
                case 184: base = 210; break;
                case 185: base = 102; break;
                case 186: base = 124; break;
                case 187: base = 229; break;
                case 188: base = 32; break;
                case 189: base = 249; break;
                case 190: base = 61; break;
                case 191: base = 150; break;
                case 192: base = 166; break;
                case 193: base = 21; break;
                case 194: base = 95; break;
                case 195: base = 176; break;
                case 196: base = 48; break;
                case 197: base = 11; break;
                case 198: base = 239; break;
                case 199: base = 69; break;
                case 200: base = 245; break;
                case 201: base = 49; break;
                case 202: base = 137; break;
                case 203: base = 8; break;
                case 204: base = 90; break;
                case 205: base = 175; break;
                case 206: base = 221; break;
                case 207: base = 148; break;
                case 208: base = 211; break;
                case 209: base = 34; break;
                case 210: base = 20; break;
                case 211: base = 136; break;
                case 212: base = 62; break;
                case 213: base = 94; break;
                case 214: base = 170; break;
                case 215: base = 42; break;
                case 216: base = 59; break;
                case 217: base = 133; break;
                case 218: base = 109; break;
                case 219: base = 190; break;
                case 220: base = 153; break;
                case 221: base = 241; break;
                case 222: base = 85; break;
                case 223: base = 223; break;
                case 224: base = 228; break;
                case 225: base = 130; break;
                case 226: base = 93; break;
                case 227: base = 74; break;
                case 228: base = 146; break;
                case 229: base = 71; break;
                case 230: base = 18; break;
                case 231: base = 215; break;
                case 232: base = 35; break;
                case 233: base = 167; break;
                case 234: base = 135; break;
                case 235: base = 237; break;
                case 236: base = 78; break;
                case 237: base = 89; break;
                case 238: base = 92; break;
                case 239: base = 2; break;
                case 240: base = 163; break;
                case 241: base = 157; break;
                case 242: base = 134; break;
                case 243: base = 168; break;
                case 244: base = 36; break;
                case 245: base = 151; break;
                case 246: base = 19; break;
                case 247: base = 178; break;
                case 248: base = 197; break;
                case 249: base = 55; break;
                case 250: base = 99; break;
                case 251: base = 169; break;
                case 252: base = 14; break;
                case 253: base = 73; break;
                case 254: base = 24; break;
                default: base = 65; break;
            }

            // evenKey is the seed's low byte minus base, wrapped into 0 to 255: low byte 10 with
            // base 20 gives -10, then 246.
            int evenKey = (seed & 0xff) - base;

            if (evenKey < 0)
            {
                evenKey += 256;
            }

            // oddKey does the same with the seed's second byte; the 0xffff mask keeps a negative
            // seed's upper bits out of it.
            int oddKey = ((seed & 0xffff) >>> 8) - base;

            if (oddKey < 0)
            {
                oddKey += 256;
            }

            // Even positions use evenKey, odd ones oddKey. After each char is restored its key is
            // rotated right by 3 within 8 bits and XORed with that restored char, so each later
            // char depends on every earlier one of the same parity; key 1 rotates to 32 before the
            // XOR.
            for (int i = 0; i < chars.length; ++i)
            {
                if (i % 2 == 0)
                {
                    chars[i] = (char)(chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                }
                else
                {
                    chars[i] = (char)(chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }

            // Interned and cached so later calls skip decoding and return the identical String.
            decodedStrings[index] = new String(chars).intern();
        }

        return decodedStrings[index];
    }
}
