/*
 * Forwards a destination and a path unchanged to PathDispatcher.dispatch.
 */
package net;

public class DelegatingHelper {
   public static void dispatch(PathDestination destination, Path2 path) {
      PathDispatcher.dispatch(destination, path);
   }
}
