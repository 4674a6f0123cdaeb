/*
 * Static shortcuts over Guava futures: ListenableFutures that are already completed or already
 * failed, and a SettableFuture that callers create and complete later.
 */
package net;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class FutureHelper {
   public static <V> ListenableFuture<V> immediate(V value) {
      return Futures.immediateFuture(value);
   }

   public static <V> ListenableFuture<V> failed(Throwable error) {
      return Futures.immediateFailedFuture(error);
   }

   /**
    * Guava returns false when the future is already complete, so only the first setValue or
    * setError call takes effect.
    */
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
