package net;

public class FenceInteraction {
   /**
    * The result comes entirely from AccessChecker.canAccess, called with the same three arguments.
    */
   public static boolean checkAccess(PlayerEntity player, World world, GridPosition position) {
      return AccessChecker.canAccess(player, world, position);
   }
}
