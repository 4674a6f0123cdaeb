/*
 * Walks a packet of an int and a short entry count, copying each entry's fields through unchanged
 * except the final float, which is read rather than passed on.
 */
package net;

class ItemWriter implements ExceptionLoggingCallback {
  ItemWriter(StateHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run(Packet3 wrapper) throws Exception {
    ConnectionHelper2.passthrough(wrapper, PacketField.INT);
    boolean flag = RuntimeFlags.isEnabled();
    // When RuntimeFlags is enabled, only the first entry's two strings and boolean are passed
    // through before the loop logs and stops; a count of zero or less skips the loop.
    boolean skip = flag;
    short count = ShortUtil.unboxShort((Short)ConnectionHelper2.passthrough(wrapper, PacketField.SHORT));

    for(int i = 0; i < count; ++i) {
      ConnectionHelper2.passthrough(wrapper, PacketField.STRING);
      ConnectionHelper2.passthrough(wrapper, PacketField.STRING);
      Boolean hasExtra = (Boolean)ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);

      if (!skip) {
        // The optional string exists only when the preceding boolean is true, so the field layout
        // depends on it.
        if (BooleanConverter.unbox(hasExtra)) {
          ConnectionHelper2.passthrough(wrapper, PacketField.STRING);
        }

        ConnectionHelper2.passthrough(wrapper, PacketField.BOOLEAN);
        ConnectionHelper2.passthrough(wrapper, PacketField.FLOAT);
        ConnectionHelper2.passthrough(wrapper, PacketField.FLOAT);
        ConnectionHelper2.passthrough(wrapper, PacketField.FLOAT);
        ConnectionHelper2.passthrough(wrapper, PacketField.FLOAT);
        ConnectionHelper2.passthrough(wrapper, PacketField.BYTE);
        ConnectionHelper2.read(wrapper, PacketField.FLOAT);
      }

      if (skip) {
        Logger2.log("");
        break;
      }
    }

  }

  final StateHandler handler;
}
