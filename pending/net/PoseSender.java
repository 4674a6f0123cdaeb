/*
 * When the short it passes through equals 2, clears the id's flag in the user's PlayerAttributes
 * and sends a new type-67 packet carrying that id and an entry list; any other mode adds nothing.
 * The list stays empty when PacketHandlers returns no indices.
 */
package net;

import java.util.LinkedList;

class PoseSender implements ExceptionLoggingCallback {
  PoseSender(PacketRewriter source) {
    this.source = source;
  }

  @Override
  public void run(Packet3 wrapper) throws Exception {
    int[] indices = PacketHandlers.getIndices();
    short mode = ShortUtil.unboxShort((Short)ConnectionHelper2.passthrough(wrapper, PacketField.SHORT));

    if (mode == 2) {
      PlayerAttributes attributes = (PlayerAttributes)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getUser(wrapper), PlayerAttributes.class);
      int id = IntegerUtils.unboxInt((Integer)ConnectionHelper2.get(wrapper, PacketField.INT, 0));
      BitFlagHelper.setFlag(attributes, id, false);
      Packet3 packet = ConnectionHelper2.create(wrapper, 67);
      ConnectionHelper2.write(packet, PacketField.INT, IntegerUtils.boxInt(id));
      LinkedList entries = new LinkedList();
      int size = BitFlagHelper.getSize(attributes);

      if (indices != null) {
        // The Pose entry at index 6 is skipped when the id equals the attribute size, while the
        // index-12 entry is added whenever indices exist.
        if (size != id) {
          ListUtil2.add(entries, new ListEntry2(6, EntryType.Pose, IntegerUtils.boxInt(EngineBridge.getEngineValue(id, attributes))));
        }

        ListUtil2.add(entries, new ListEntry2(12, EntryType.OptPosition, (Object)null));
      }

      ConnectionHelper2.write(packet, BlockRegistry.ENTRY_LIST, (Object)entries);
      ConnectionHelper2.send(packet, PlayClientboundProtocol.class);
    }

  }

  final PacketRewriter source;
}
