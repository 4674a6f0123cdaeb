/*
 * Static accessor layer over the Client. Nearly every method forwards one getter, setter or
 * lifecycle call to the Client passed in, and instance and getInstance both return
 * Client.getInstance(). Several names lead to the same getter: getProfile, modules, resolve and
 * getRenderer all return sender.getProfile(), and getLevelData and getRelations both return
 * sender.getLevelData(). The class also holds a static Logger2 array that its static initializer
 * creates.
 */
package net;

import com.thealtening.api.retriever.AsynchronousDataRetriever;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.Logger;

public class GameAccessor {
   /**
    * Shared by all callers; setCache replaces the whole array rather than its elements.
    */
   private static Logger2[] cache;

   static {
      // At class load the field is still null, so this always gives it a new five-slot array.
      if (getCache() == null) {
         setCache(new Logger2[5]);
      }

   }

   public static FriendRegistry getLevelData(Client sender) {
      return sender.getLevelData();
   }

   public static Subsystem getChunkProvider(Client sender) {
      return sender.getChunkProvider();
   }

   public static Client getInstance() {
      return Client.getInstance();
   }

   public static int getTickCount(Client sender) {
      return sender.getTickCount();
   }

   public static String getName(Client sender) {
      return sender.getName();
   }

   public static DropdownPanel getSettings(Client sender) {
      return sender.getSettings();
   }

   public static ModuleRegistry getWorldInfo(Client sender) {
      return sender.getWorldInfo();
   }

   /**
    * The logger comes from a static Client method, so no sender is needed.
    */
   public static Logger getLogger() {
      return Client.getLogger();
   }

   public static Path getDataPath(Client sender) {
      return sender.getDataPath();
   }

   public static GuiGraphics getSession(Client sender) {
      return sender.getSession();
   }

   public static ModuleRegistry getProfile(Client sender) {
      return sender.getProfile();
   }

   public static boolean isReady(Client sender) {
      return sender.isReady();
   }

   public static WorldlessScreen getPlayerState(Client sender) {
      return sender.getPlayerState();
   }

   public static Provider getStats(Client sender) {
      return sender.getStats();
   }

   public static void reset(Client sender) {
      sender.reset();
   }

   public static void tick(Client sender) {
      sender.tick();
   }

   public static void shutdown(Client sender) {
      sender.shutdown();
   }

   public static NetworkManager getNetworkManager(Client sender) {
      return sender.getNetworkManager();
   }

   public static AsynchronousDataRetriever getDataRetriever(Client sender) {
      return sender.getDataRetriever();
   }

   /**
    * Raw CompletableFuture type, so callers get no element type checking.
    */
   public static CompletableFuture getPendingTasks(Client sender) {
      return sender.getPendingTasks();
   }

   public static Handler2 getWorldRenderer(Client sender) {
      return sender.getWorldRenderer();
   }

   public static String getServerAddress(Client sender) {
      return sender.getServerAddress();
   }

   public static Theme getHandler(Client sender) {
      return sender.getHandler();
   }

   public static HudEditorScreen getInputState(Client sender) {
      return sender.getInputState();
   }

   public static net.braremex.J getMinecraftSession(Client sender) {
      return sender.getMinecraftSession();
   }

   /**
    * Passes a ModuleRegistry, not a screen type, to the Client's setScreen.
    */
   public static void setScreen(Client sender, ModuleRegistry client) {
      sender.setScreen(client);
   }

   public static HudEditor getOptions(Client sender) {
      return sender.getOptions();
   }

   public static SoundManager getSoundManager(Client sender) {
      return sender.getSoundManager();
   }

   public static void setTheme(Client sender, Theme theme) {
      sender.setTheme(theme);
   }

   public static void setConfig(Client sender, net.braremex.J config) {
      sender.setConfig(config);
   }

   public static Client instance() {
      return Client.getInstance();
   }

   public static ModuleRegistry modules(Client sender) {
      return sender.getProfile();
   }

   public static ModuleRegistry resolve(Client sender) {
      return sender.getProfile();
   }

   public static ModuleRegistry getRenderer(Client sender) {
      return sender.getProfile();
   }

   public static FriendRegistry getRelations(Client sender) {
      return sender.getLevelData();
   }

   /**
    * Accepts any array, including null; the static initializer does not run again, so a null stays
    * null.
    */
   public static void setCache(Logger2[] cache) {
      GameAccessor.cache = cache;
   }

   public static Logger2[] getCache() {
      return cache;
   }
}
