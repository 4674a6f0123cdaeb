package net;

public class WorldAccessHelper {
   public static Block3 unwrap(WorldAccess access) {
      return access.getBlock();
   }
}
