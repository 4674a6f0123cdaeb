/*
 * Exposes the game server through static one-line wrappers and also holds a shared static array of
 * Logger2 handlers. Apart from the two handler accessors, each method forwards exactly one call to
 * a GameServer instance or to GameServer's static methods and adds no logic of its own. Several
 * pairs reach the same server call under different names, so a change to one wrapper does not
 * carry over to its twin. Wrapper names often differ from the call they make, and what each one
 * returns is set by the forwarded call.
 */
package net;

import com.google.common.util.concurrent.ListenableFuture;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.io.File;
import java.net.Proxy;
import java.security.KeyPair;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public class GameApi {

    /**
     * Shared by every caller: setHandlers swaps in the caller's array itself, and getHandlers
     * hands out that same array, so writes to its slots are seen everywhere.
     */
    private static Logger2[] handlers;

    static {
        // During class initialization the field is still null, so this always installs a two-slot
        // array whose slots both start null.
        if (getHandlers() == null)
            setHandlers(new Logger2[2]);
    }

    /**
     * Same call as getInstance below, so both return the same server object.
     */
    public static GameServer getMinecraft() {
        return GameServer.getInstance();
    }

    /**
     * Returns the server status, exactly as getPlayerList does.
     */
    public static ServerStatus getPlayer(GameServer gameServer) {return gameServer.getServerStatus();}

    /**
     * Reports whether a world is loaded.
     */
    public static boolean isRecording(GameServer gameServer) {return gameServer.isWorldLoaded();}

    public static ServerStatus getPlayerList(GameServer gameServer) {return gameServer.getServerStatus();}

    public static GameServer getInstance() {return GameServer.getInstance();}

    public static boolean isForceGameMode(GameServer gameServer) {return gameServer.isForceGameMode();}

    /**
     * Returns the world settings Component, the same value getOptions returns.
     */
    public static Component getDefaultGameMode(GameServer gameServer) {return gameServer.getWorldSettings();}

    /**
     * Same spawn radius that getRenderDistance returns.
     */
    public static int getSpawnRadius(GameServer gameServer) {return gameServer.getSpawnRadius();}

    public static boolean isDedicated(GameServer gameServer) {return gameServer.isStandalone();}

    /**
     * Same static time call as getTimeMillis.
     */
    public static long getCurrentTimeMillis() {return GameServer.getCurrentTime();}

    public static int getOpPermissionLevel(GameServer gameServer) {return gameServer.getOpPermissionLevel();}

    /**
     * Looks a world up by dimension number, exactly as getWorldAt does.
     */
    public static WorldGenContext getWorld(GameServer gameServer, int n) {return gameServer.getWorldByDimension(n);}

    /**
     * Same PvP flag that isDebug returns.
     */
    public static boolean isPvpEnabled(GameServer gameServer) {return gameServer.isPvpEnabled();}

    /**
     * Writes an info log line, exactly as setTitle does.
     */
    public static void log(GameServer gameServer, String string) {gameServer.logInfo(string);}

    public static boolean isCommandBlockEnabled(GameServer gameServer) {return gameServer.allowsCommands();}

    /**
     * findEntities makes the same server call but passes a BlockPos and returns a raw List.
     */
    public static List<String> getTabCompletions(GameServer gameServer, CommandSender commandSource, String string, GridPosition pos) {return gameServer.getTabCompletions(commandSource, string, pos);}


    /**
     * Returns the server's tick counter.
     */
    public static int getFramebufferCount(GameServer gameServer) {return gameServer.getTickCounter();}

    public static int getSettingCount(GameServer gameServer) {return gameServer.getMaxPlayers();}

    /**
     * Returns the server IP, while getBrand returns the version string.
     */
    public static String getVersionName(GameServer gameServer) {return gameServer.getServerIp();}

    public static String getBrand(GameServer gameServer) {return gameServer.getVersionString();}

    /**
     * Returns the maximum world size.
     */
    public static int getUpdateCount(GameServer gameServer) {return gameServer.getMaxWorldSize();}

    /**
     * Returns the names of the online players.
     */
    public static String[] getLaunchArgs(GameServer gameServer) {return gameServer.getOnlinePlayerNames();}

    /**
     * isWindowFocused returns this same integrated-mode flag.
     */
    public static boolean isIntegrated(GameServer gameServer) {return gameServer.isIntegratedMode();}

    /**
     * Returns the hardcore flag.
     */
    public static boolean isInGame(GameServer gameServer) {return gameServer.isHardcore();}

    /**
     * Returns whether the nether is enabled.
     */
    public static boolean isSingleplayerOnly(GameServer gameServer) {return gameServer.isNetherEnabled();}

    public static MinecraftSessionService getSessionService(GameServer gameServer) {return gameServer.getSessionService();}

    public static GameProfileRepository getProfileRepository(GameServer gameServer) {return gameServer.getProfileRepository();}

    /**
     * Returns the server's network manager.
     */
    public static NetworkManager getResourceManager(GameServer gameServer) {return gameServer.getNetworkManager();}

    /**
     * Returns the current player count, while getSettingCount returns the maximum.
     */
    public static int getFrameCount(GameServer gameServer) {return gameServer.getCurrentPlayerCount();}

    /**
     * Returns the build limit.
     */
    public static int getFps(GameServer gameServer) {return gameServer.getBuildLimit();}

    /**
     * Returns the game type as an int, and setTickRate sets it.
     */
    public static int getTicks(GameServer gameServer) {return gameServer.getGameType();}

    /**
     * Returns the view distance.
     */
    public static int getDisplayMode(GameServer gameServer) {return gameServer.getViewDistance();}

    /**
     * Returns the spawn protection radius, which differs from the spawn radius.
     */
    public static int getBufferLevel(GameServer gameServer) {return gameServer.getSpawnProtectionRadius();}

    public static int getRenderDistance(GameServer gameServer) {return gameServer.getSpawnRadius();}

    public static boolean hasSingleplayer(GameServer gameServer) {return gameServer.isNetworkEnabled();}

    public static long getTimeMillis() {return GameServer.getCurrentTime();}

    public static boolean isWindowFocused(GameServer gameServer) {return gameServer.isIntegratedMode();}

    public static boolean isDebug(GameServer gameServer) {return gameServer.isPvpEnabled();}

    public static boolean isFullscreen(GameServer gameServer) {return gameServer.isDebugMode();}

    /**
     * Returns whether the server is bound.
     */
    public static boolean isRunning(GameServer gameServer) {return gameServer.isServerBound();}

    /**
     * Returns whether a world directory exists.
     */
    public static boolean isPaused(GameServer gameServer) {return gameServer.hasWorldDirectory();}

    public static boolean isMouseGrabbed(GameServer gameServer) {return gameServer.isSpawnMonsters();}

    public static boolean isOnline(GameServer gameServer) {return gameServer.isOnlineMode();}

    public static boolean isLoading(GameServer gameServer) {return gameServer.isAnimalSpawnEnabled();}

    public static boolean isLoaded(GameServer gameServer) {return gameServer.isFlyingAllowed();}

    public static boolean isConnected(GameServer gameServer) {return gameServer.isStatsEnabled();}

    /**
     * Returns whether every world should be ticked.
     */
    public static boolean isReady(GameServer gameServer) {return gameServer.shouldTickAllWorlds();}

    public static String getServerName(GameServer gameServer) {return gameServer.getLevelName();}

    /**
     * Returns the host name, while getServerName returns the level name.
     */
    public static String getGameVersion(GameServer gameServer) {return gameServer.getHostName();}

    public static File getDataFile(GameServer gameServer, String string) {return gameServer.getFile(string);}

    public static KeyPair getKeyPair(GameServer gameServer) {return gameServer.getKeyPair();}

    /**
     * Returns the server's message of the day.
     */
    public static String getSkinSource(GameServer gameServer) {return gameServer.getMotd();}

    /**
     * Looks a player up by UUID.
     */
    public static Entity4 getUserProfile(GameServer gameServer, UUID uUID) {return gameServer.getPlayerByUuid(uUID);}

    public static CommandRegistry getWindowController(GameServer gameServer) {return gameServer.getCommandManager();}

    /**
     * Despite its name, only asks the server whether the spawn is valid for this world, position
     * and player.
     */
    public static boolean interact(GameServer gameServer, World world, GridPosition blockPos, PlayerEntity playerEntity) {return gameServer.isSpawnValid(world, blockPos, playerEntity);}

    public static ServerFileStore getServerData(GameServer gameServer) {return gameServer.getFileStore();}

    /**
     * Submits the callable to the server and returns the server's future unchanged.
     */
    public static ListenableFuture submitCallable(GameServer gameServer, Callable callable) {return gameServer.submitTask(callable);}

    /**
     * The Runnable version of submitCallable, also returning the server's future.
     */
    public static ListenableFuture scheduleTask(GameServer gameServer, Runnable runnable) {return gameServer.submit(runnable);}

    public static String formatText(GameServer gameServer, Component arg, boolean bl) {return gameServer.formatDisplayName(arg, bl);}

    /**
     * stopServer and stopRunning are two separate server calls, so each wrapper reaches only its
     * own.
     */
    public static void stop(GameServer gameServer) {gameServer.stopServer();}

    public static void setTitle(GameServer gameServer, String string) {gameServer.logInfo(string);}

    public static void stopRunning(GameServer gameServer) {gameServer.stopRunning();}

    /**
     * Resets the last profile time.
     */
    public static void pause(GameServer gameServer) {gameServer.resetLastProfileTime();}

    /**
     * Requests a profiler dump.
     */
    public static void shutdown(GameServer gameServer) {gameServer.requestProfilerDump();}

    public static void setTickRate(GameServer gameServer, int n) {gameServer.setGameType(n);}

    public static void setScreen(GameServer gameServer, Difficulty difficulty) {gameServer.setDifficulty(difficulty);}

    /**
     * Sends the chat component as a message.
     */
    public static void setOverlay(GameServer gameServer, ChatComponent chatComponent) {gameServer.sendMessage(chatComponent);}

    public static List findEntities(GameServer gameServer, CommandSender commandSource, String string, BlockPos blockPos) {return gameServer.getTabCompletions(commandSource, string, blockPos);}

    public static Proxy getProxy(GameServer gameServer) {return gameServer.getProxy();}

    public static Component getOptions(GameServer gameServer) {return gameServer.getWorldSettings();}

    /**
     * Returns the server mod name.
     */
    public static String getLanguage(GameServer gameServer) {return gameServer.getServerModName();}

    public static GameProfile[] getGameProfiles(GameServer gameServer) {return gameServer.getGameProfiles();}

    public static WorldGenContext getWorldAt(GameServer gameServer, int n) {return gameServer.getWorldByDimension(n);}

    /**
     * Keeps the given reference as is, and null is accepted, so later getHandlers calls may return
     * null.
     */
    public static void setHandlers(Logger2[] handlers) {
        GameApi.handlers = handlers;
    }

    public static Logger2[] getHandlers() {
        return handlers;
    }
}
