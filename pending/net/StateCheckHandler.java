/*
 * Packet callback that flushes the packet's channel when there is no session, or when there is a
 * session and the packet's type field reads 11.
 */
package net;

class StateCheckHandler implements ExceptionLoggingCallback {
  final ItemTransferHandler owner;

  StateCheckHandler(ItemTransferHandler owner) {
    this.owner = owner;
  }

  @Override
  public void run(Packet3 packet) throws Exception {
    if (SessionHolder.getSession() == null) {
      ConnectionHelper2.flushChannel(packet);
    } else if (ShortUtil.unboxShort((Short)ConnectionHelper2.getField(packet, DataKey.typeKey, 0)) == 11) {
      ConnectionHelper2.flushChannel(packet);
    }
  }
}
