package net;

import com.mojang.util.UUIDTypeAdapter;

import java.util.UUID;

public class SessionToken {
   private static String token;

   public static UUID parseUuid(String uuid) {
      return UUIDTypeAdapter.fromString(uuid);
   }

   public static void setToken(String token) {
      SessionToken.token = token;
   }

   public static String getToken() {
      return token;
   }

   static {
      if (getToken() == null) {
         setToken("");
      }
   }
}
