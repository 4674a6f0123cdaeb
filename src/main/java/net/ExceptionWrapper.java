/*
 * Converts any Throwable into a RuntimeException by delegating the conversion to ExceptionUtil.
 */
package net;

public class ExceptionWrapper {
   public static RuntimeException wrap(Throwable e) {
      return ExceptionUtil.toRuntimeException(e);
   }
}
