/*
 * Login-phase registry that binds legacy join-game and sound handlers and keeps a static
 * legacyMode flag, which the static initializer turns on when the class loads.
 */
package net;

public class LoginPlayHandler extends Registry4<LoginPacketType, LoginPacketType, LoginWindowAction, LoginWindowAction> {
   public LoginPlayHandler() {
      super(LoginPacketType.class, LoginPacketType.class, LoginWindowAction.class, LoginWindowAction.class);
   }

   @Override
   protected void registerPackets() {
      boolean flag = isNotLegacyMode();
      registerHandler(LoginPacketType.JOIN_GAME, new LegacyJoinGameHandler(this));
      boolean flagCopy = flag;
      registerHandler(LoginPacketType.SOUND, new LegacySoundHandler(this));
      if(Logger2.getLog() == null) {
         setLegacyMode(!flagCopy);
      }

   }

   public static void setLegacyMode(boolean legacyMode) {
      LoginPlayHandler.legacyMode = legacyMode;
   }

   public static boolean isLegacyMode() {
      return legacyMode;
   }

   public static boolean isNotLegacyMode() {
      return !isLegacyMode();
   }

   static {
      // Static booleans default to false, so this always sets legacyMode to true on class load.
      if(!isLegacyMode()) {
         setLegacyMode(true);
      }

   }

   private static boolean legacyMode;
}
