package net;

import java.util.List;

/** Consultas de entidades. */
public class EntityQueryHelper {
   /**
    * This overload returns an int, while the position-taking one returns a raw List.
    */
   public static int findByName(EntitySearch target, CommandSender sender, String name) {
      return target.findByName(sender, name);
   }

   public static List findByNameFiltered(EntitySearch target, CommandSender sender, String name, GridPosition position) {
      return target.findByName(sender, name, position);
   }

   public static List findAll(EntitySearch target, CommandSender sender) {
      return target.findAll(sender);
   }
}
