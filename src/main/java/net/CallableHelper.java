package net;

import java.util.concurrent.Callable;

public class CallableHelper {

   /**
    * Runs the callable on the caller's thread, and any exception it throws propagates.
    */
   public static Object callChecked(Callable callable) throws Exception {
      return callable.call();
   }
}
