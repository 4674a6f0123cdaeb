/*
 * Forwards a flag or a level to the setters of the given PlayerBase.
 */
package net;

public class CsSetterHelper {
   public static void setFlag(PlayerBase player, boolean flag) {
      player.setFlag(flag);
   }

   public static void setLevel(PlayerBase player, int level) {
      player.setLevel(level);
   }
}
