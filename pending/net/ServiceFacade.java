/*
 * Exposes ServiceManager's start, stop, tick, dispatch and flush as static calls, each passed on
 * directly with no added state or checks.
 */
package net;

public class ServiceFacade {
   public static void startServices() {
      ServiceManager.start();
   }
   
   public static void stopServices() {
      ServiceManager.stop();
   }
   
   public static void tickServices() {
      ServiceManager.tick();
   }
   
   public static void dispatch(Event event, Entity4 entity) {
      ServiceManager.dispatch(event, entity);
   }
   
   public static void flushServices() {
      ServiceManager.flush();
   }
}
