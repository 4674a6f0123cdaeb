/*
 * Forwards a config node and logger to the handler's setState call.
 */
package net;

public class StateSetter {
   public static void setBlockState(PlayClientboundHandler handler, ConfigNode node, Logger2 logger) {
      handler.setState(node, logger);
   }
}
