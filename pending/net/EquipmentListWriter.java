/*
 * Turns an equipment packet that packs several slot and item pairs into one that carries a single
 * pair. The remaining pairs are sent as separate ENTITY_EQUIPMENT packets. Each slot byte holds
 * the slot in its low seven bits and a continuation flag in its high bit. Items are converted by
 * the owner as they are read.
 */
package net;

import java.util.ArrayList;

class EquipmentListWriter extends Logger2
{
	final ItemSlotHandler owner;
	
	EquipmentListWriter(final ItemSlotHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final String[] tokens = ItemSlotHandler.getTokens();
			// The entity id is copied to the output and reused in every extra packet.
			final int entityId = IntegerUtils.intValue((Integer)ConnectionHelper2.passthrough(wrapper, PacketField.VAR_INT));
			final ArrayList<Object> list = new ArrayList<Object>();
			byte b = ByteUtil.byteValue((Byte)ConnectionHelper2.read(wrapper, PacketField.BYTE));
			while (true) {
				final Slot3 item = owner.convertItem((Slot3)ConnectionHelper2.read(wrapper, PacketField.ITEM));
				// b & 0x7F keeps the slot number; for a byte of 0x82 the slot is 2 and another
				// entry follows.
				ListUtil2.add(list, new IndexedSource2(b & 0x7F, item, null));
				if ((b & ~0x7F) != 0) {
					// The high bit marks that another entry follows
					b = ByteUtil.byteValue((Byte)ConnectionHelper2.read(wrapper, PacketField.BYTE));
					continue;
				}
				final IndexedSource2 first = (IndexedSource2)ListUtil2.get(list, 0);
				ConnectionHelper2.write(wrapper, PacketField.VAR_INT, IntegerUtils.valueOf(IndexedSource2.getSlot(first)));
				ConnectionHelper2.write(wrapper, PacketField.ITEM, IndexedSource2.getItem(first));
				// Extra packets start at index 1 because index 0 is written into this packet.
				b = 1;
				if (tokens == null) {
					// Every further entry is sent as its own packet
					for (int i = b; i < ListUtil2.size(list); ++i) {
						final After1_14_5 extra = ConnectionHelper2.create(wrapper, PacketKind.ENTITY_EQUIPMENT.ordinal());
						final IndexedSource2 entry = (IndexedSource2)ListUtil2.get(list, i);
						ConnectionHelper2.write(extra, PacketField.VAR_INT, IntegerUtils.valueOf(entityId));
						ConnectionHelper2.write(extra, PacketField.VAR_INT, IntegerUtils.valueOf(IndexedSource2.getSlot(entry)));
						ConnectionHelper2.write(extra, PacketField.ITEM, IndexedSource2.getItem(entry));
						ConnectionHelper2.send(extra, PlayPacketProtocol.class);
					}
					return;
				}
			}
		}));
	}
}
