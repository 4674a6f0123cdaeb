package net;

import java.util.concurrent.Callable;

public class CallableRunner {

   /**
    * Runs the callable on the caller's thread, and any exception it throws propagates.
    */
   public static <V> V callChecked(Callable<V> callable) throws Exception {
      return callable.call();
   }
}
