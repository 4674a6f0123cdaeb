/*
 * Returns the authlib GameProfile that a ClientPlayer reports for itself.
 */
package net;

import com.mojang.authlib.GameProfile;

public class ProfileAccessor {
   public static GameProfile getProfile(ClientPlayer player) {
      return player.getGameProfile();
   }
}
