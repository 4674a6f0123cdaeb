package net;

public class GameVersionHolder {
   private static String gameVersion;

   public static void setEntry(Inventory3 handler, int index, Goal entry) {
      handler.set(index, entry);
   }

   public static void addEntry(Inventory3 handler, Goal entry) {
      handler.add(entry);
   }

   public static void clearEntries(Inventory3 handler) {
      handler.clear();
   }

   public static void setGameVersion(String version) {
      gameVersion = version;
   }

   public static String getGameVersion() {
      return gameVersion;
   }

   static {
      if (getGameVersion() != null) {
         setGameVersion("");
      }
   }
}
