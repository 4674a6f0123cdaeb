package net;

import com.google.common.util.concurrent.SettableFuture;

public class FutureHelper {
   public static boolean setValue(SettableFuture future, Object value) {
      return future.set(value);
   }

   public static boolean setError(SettableFuture future, Throwable error) {
      return future.setException(error);
   }

   public static SettableFuture createFuture() {
      return SettableFuture.create();
   }
}
