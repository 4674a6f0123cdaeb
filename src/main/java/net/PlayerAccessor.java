/*
 * Static pass-throughs over PlayerInfo: each method calls the matching getter or setter on the
 * instance it is given and returns that value unchanged. No method checks its arguments, clamps
 * values or keeps state, so a null PlayerInfo fails at the call, and callers see exactly what
 * PlayerInfo stores.
 */
package net;

import com.mojang.authlib.GameProfile;

public class PlayerAccessor {
   public static GameProfile getGameProfile(PlayerInfo info) {
      return info.getGameProfile();
   }

   public static Component getConnection(PlayerInfo info) {
      return info.getConnection();
   }

   public static boolean isOnGround(PlayerInfo info) {
      return info.isOnGround();
   }

   public static PlayerInventory getInventory(PlayerInfo info) {
      return info.getInventory();
   }

   public static void setDisplayName(PlayerInfo info, ChatComponent displayName) {
      info.setDisplayName(displayName);
   }

   public static ChatComponent getDisplayName(PlayerInfo info) {
      return info.getDisplayName();
   }

   public static ResourceId getStatistics(PlayerInfo info) {
      return info.getStatistics();
   }

   public static int getAirSupply(PlayerInfo info) {
      return info.getAirSupply();
   }

   public static long getLastActiveTime(PlayerInfo info) {
      return info.getLastActiveTime();
   }

   public static int getExperienceLevel(PlayerInfo info) {
      return info.getExperienceLevel();
   }

   /**
    * Timestamp, score and last active time are passed as long values with no range check.
    */
   public static void setTimestamp(PlayerInfo info, long timestamp) {
      info.setTimestamp(timestamp);
   }

   public static void setScore(PlayerInfo info, long score) {
      info.setScore(score);
   }

   public static long getScore(PlayerInfo info) {
      return info.getScore();
   }

   /**
    * Food and experience levels are forwarded as given, so negative or oversized ints reach
    * PlayerInfo untouched.
    */
   public static void setFoodLevel(PlayerInfo info, int foodLevel) {
      info.setFoodLevel(foodLevel);
   }

   public static void setExperienceLevel(PlayerInfo info, int level) {
      info.setExperienceLevel(level);
   }

   public static void setLastActiveTime(PlayerInfo info, long time) {
      info.setLastActiveTime(time);
   }

   public static int getAge(PlayerInfo info) {
      return info.getAge();
   }

   public static long getTicksAlive(PlayerInfo info) {
      return info.getTicksAlive();
   }
}
