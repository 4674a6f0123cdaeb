package net;

import com.mojang.authlib.GameProfile;

public class ProfileAccessor {
   public static GameProfile getProfile(LocalPlayer player) {
      return player.getGameProfile();
   }
}
