package net;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.UUID;
import java.util.logging.Logger;

public interface ServerHost<T> {
   Logger getLogger();

   String getName();

   String getVersion();

   default boolean shouldAutoStartServer() {
      return false;
   }

   String getPath();

   ScheduledTask schedule(Runnable task);

   ScheduledTask run(Runnable task);

   ScheduledTask runDelayed(Runnable task, Long delay);

   ScheduledTask runRepeating(Runnable task, Long delay);

   void stopTask(ScheduledTask scheduledTask);

   SessionTokenStore[] getWorlds();

   void setClientUuid(UUID uuid, String name);

   boolean isClientServer(UUID uuid, String name);

   default boolean isClientServer(World4 invokeableWrapper, String name) {
      if(Environment.isEnabled() && NetworkManagerUtils.isActive(invokeableWrapper)) {
         return false;
      }

      UUID uuid = ComponentUtils.getUuid((Entity6)NetworkManagerUtils.getHandlerByClass(invokeableWrapper, Entity6.class));
      if(uuid == null) {
         return false;
      }

      return this.isClientServer(uuid, name);
   }

   boolean isSimulation();

   TypedRegistry<T> getRegistry();

   TaskScheduler getScheduler();

   DataStore getConfig();

   File getDataFolder();

   void shutdown();

   JsonObject getAuth();

   boolean verify();

   Environment getEnv();
}
