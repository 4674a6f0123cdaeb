package net;

import com.thealtening.api.retriever.AsynchronousDataRetriever;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.Logger;

public class GameAccessor {
   private static Logger2[] cache;

   static {
      if (getCache() == null) {
         setCache(new Logger2[5]);
      }

   }

   public static FriendRegistry getLevelData(CommandSender sender) {
      return sender.getLevelData();
   }

   public static Subsystem getChunkProvider(CommandSender sender) {
      return sender.getChunkProvider();
   }

   public static CommandSender getInstance() {
      return CommandSender.getInstance();
   }

   public static int getTickCount(CommandSender sender) {
      return sender.getTickCount();
   }

   public static String getName(CommandSender sender) {
      return sender.getName();
   }

   public static DropdownPanel getSettings(CommandSender sender) {
      return sender.getSettings();
   }

   public static Client getWorldInfo(CommandSender sender) {
      return sender.getWorldInfo();
   }

   public static Logger getLogger() {
      return CommandSender.getLogger();
   }

   public static Path getDataPath(CommandSender sender) {
      return sender.getDataPath();
   }

   public static GuiGraphics getSession(CommandSender sender) {
      return sender.getSession();
   }

   public static ModuleRegistry getProfile(CommandSender sender) {
      return sender.getProfile();
   }

   public static boolean isReady(CommandSender sender) {
      return sender.isReady();
   }

   public static WorldlessScreen getPlayerState(CommandSender sender) {
      return sender.getPlayerState();
   }

   public static Provider getStats(CommandSender sender) {
      return sender.getStats();
   }

   public static void reset(CommandSender sender) {
      sender.reset();
   }

   public static void tick(CommandSender sender) {
      sender.tick();
   }

   public static void shutdown(CommandSender sender) {
      sender.shutdown();
   }

   public static NetworkManager getNetworkManager(CommandSender sender) {
      return sender.getNetworkManager();
   }

   public static AsynchronousDataRetriever getDataRetriever(CommandSender sender) {
      return sender.getDataRetriever();
   }

   public static CompletableFuture getPendingTasks(CommandSender sender) {
      return sender.getPendingTasks();
   }

   public static Handler2 getWorldRenderer(CommandSender sender) {
      return sender.getWorldRenderer();
   }

   public static String getServerAddress(CommandSender sender) {
      return sender.getServerAddress();
   }

   public static Theme getHandler(CommandSender sender) {
      return sender.getHandler();
   }

   public static HudEditorScreen getInputState(CommandSender sender) {
      return sender.getInputState();
   }

   public static net.braremex.J getMinecraftSession(CommandSender sender) {
      return sender.getMinecraftSession();
   }

   public static void setScreen(CommandSender sender, Client client) {
      sender.setScreen(client);
   }

   public static HudEditor getOptions(CommandSender sender) {
      return sender.getOptions();
   }

   public static SoundManager getSoundManager(CommandSender sender) {
      return sender.getSoundManager();
   }

   public static void setTheme(CommandSender sender, Theme theme) {
      sender.setTheme(theme);
   }

   public static void setConfig(CommandSender sender, net.braremex.J config) {
      sender.setConfig(config);
   }

   public static void setCache(Logger2[] cache) {
      GameAccessor.cache = cache;
   }

   public static Logger2[] getCache() {
      return cache;
   }
}
