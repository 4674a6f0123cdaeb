package net;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.function.Function;

import net.braremex.StringHasher;
import org.jetbrains.annotations.NotNull;

public class HashingCache implements StringHasher {
   private final HashLookup hasher;
   private final Object2ObjectArrayMap<String, String> cache;
   private static int guard;

   public HashingCache() {
      int state = getGuard();
      this.hasher = new HashLookup(null);
      this.cache = new Object2ObjectArrayMap();
      if(state == 0) {
         Logger2.log("");
      }
   }

   @Override
   @NotNull
   public String hash(@NotNull String input) {
      int state = getGuard();
      String result = (String)Object2ObjectMapHelper.computeIfAbsent(this.cache, input, (Function<String, String>) (key) -> {
         String hashed = this.hasher.lookup(key);
         Object2ObjectMapHelper.put(this.cache, input, key);
         return hashed;
      });
      if(Logger2.current() == null) {
         ++state;
         setGuard(state);
      }

      return result;
   }

   public static void setGuard(int guard) {
      HashingCache.guard = guard;
   }

   public static int getGuard() {
      return guard;
   }

   public static int computeGuard() {
      return getGuard() == 0?91:0;
   }

   static {
      if(getGuard() == 0) {
         setGuard(14);
      }
   }
}
