package net;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

public class AuthSessionHelper {
   public static void setUsername(YggdrasilUserAuthentication authentication, String username) {
      authentication.setUsername(username);
   }

   public static void setPassword(YggdrasilUserAuthentication authentication, String password) {
      authentication.setPassword(password);
   }

   public static void logIn(YggdrasilUserAuthentication authentication) {
      authentication.logIn();
   }

   public static GameProfile getSelectedProfile(YggdrasilUserAuthentication authentication) {
      return authentication.getSelectedProfile();
   }

   public static String getAuthenticatedToken(YggdrasilUserAuthentication authentication) {
      return authentication.getAuthenticatedToken();
   }
}
