/*
 * Cancels the Future and returns its cancel result. mayInterrupt decides whether a running task's
 * thread is interrupted.
 */
package net;

import java.util.concurrent.Future;

public class FutureHelper3 {
   public static boolean cancelFuture(Future future, boolean mayInterrupt) {
      return future.cancel(mayInterrupt);
   }
}
