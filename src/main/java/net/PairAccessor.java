/*
 * Reads the source block and the registry entry held by a ProtocolException3.
 */
package net;

public class PairAccessor {
  public static BlockBase getFirstValue(ProtocolException3 protocolException) {
    return protocolException.getSource();
  }

  public static BaseRegistryEntry getSecondValue(ProtocolException3 protocolException) {
    return protocolException.getEntry();
  }
}
