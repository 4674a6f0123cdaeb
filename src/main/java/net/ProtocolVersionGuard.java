/*
 * Packet callback that flushes the channel whenever TickCounter.next() is nonzero, and otherwise
 * only when the packet's size field exceeds 4.
 */
package net;

class ProtocolVersionGuard implements ExceptionLoggingCallback {
  final Owner5 owner;

  ProtocolVersionGuard(Owner5 owner) {
    this.owner = owner;
  }

  @Override
  public void run(Packet3 packet) throws Exception {
    if (TickCounter.next() != 0) {
      ConnectionHelper2.flushChannel(packet);
    } else if (ShortUtil.unboxShort((Short)ConnectionHelper2.getField(packet, DataKey.sizeKey, 0)) > 4) {
      ConnectionHelper2.flushChannel(packet);
    }
  }
}
