/*
 * Remaps a five-field packet and creates its var-int as 1. It then sends a Packet3 built with 28
 * that carries the tracked depth and a one-entry list holding the short field as a byte.
 */
package net;

import java.util.ArrayList;

final class ActionHandlerI extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.STRING);
      this.map(PacketField.BYTE);
      this.map(PacketField.BYTE, PacketField.VAR_INT);
      this.map(PacketField.EXTRA_DATA);
      this.map(PacketField.SHORT);
      // The created var-int is always 1 and does not depend on any incoming field.
      this.create((Consumer2) packet -> ConnectionHelper2.setValue(packet, PacketField.VAR_INT, IntegerUtils.boxInt(1)));
      this.handler((PacketHandler) packet -> {
         short flag = ShortUtil.unboxShort((Short)ConnectionHelper2.getValue(packet, PacketField.SHORT, 0));
         Packet3 responsePacket = new Packet3(28, null, ConnectionHelper2.getData(packet));
         int registrySize = SlotAccessor2.getDepth((EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker4.class));
         ConnectionHelper2.setValue(responsePacket, PacketField.VAR_INT, IntegerUtils.boxInt(registrySize));
         ArrayList<ListEntry2> entries = new ArrayList<>();
         // The cast keeps only the low 8 bits, so a short of 300 becomes byte 44.
         ListUtil3.add(entries, new ListEntry2(10, TagType.Byte, ByteUtil.boxByte((byte)flag)));
         ConnectionHelper2.setValue(responsePacket, TypeKeys.listKey, entries);
         ReflectionHelper.isRegistered(responsePacket, AnimalTag.class);
      });
   }
}
