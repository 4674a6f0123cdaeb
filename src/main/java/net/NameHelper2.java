package net;


public class NameHelper2 {
   public static void applyName(Logger2 logger, String name) {
      logger.log(name);
   }
}
