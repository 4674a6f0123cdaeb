package net;

import org.apache.commons.codec.digest.DigestUtils;

public class HashUtils {
   private static String[] hashBuffer;

   public static String sha256Hex(String data) {
      return DigestUtils.sha256Hex(data);
   }

   public static String md5Hex(String data) {
      return DigestUtils.md5Hex(data);
   }

   public static void setHashBuffer(String[] buffer) {
      hashBuffer = buffer;
   }

   public static String[] getHashBuffer() {
      return hashBuffer;
   }

   static {
      if (getHashBuffer() != null) {
         setHashBuffer(new String[5]);
      }
   }
}
