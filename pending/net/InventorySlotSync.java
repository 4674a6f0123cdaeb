/*
 * Removes entries whose key equals a fixed sentinel from a keyed entry list, but only for entities
 * the owner resolves to EntityKind.BEE. The var-int entity id and the int count are mapped first,
 * so the handler reads them back to find the mob type and the loop bound. Kept entries are copied
 * field by field, and dropped entries are read and discarded. If any entry was dropped, the count
 * is overwritten with the number kept. When SlotResolver.getToken() is non-null, the loop ends at
 * the first key.
 */
package net;

class InventorySlotSync extends Logger2
{
	final SlotResolver owner;
	/**
	 * Key whose entries are removed; set once in the static initializer.
	 */
	private static final String sentinel;
	
	InventorySlotSync(final SlotResolver owner) {
		this.owner = owner;
	}
	
	@Override
	public void registerMap() {
		this.map(PacketField.VAR_INT);
		this.map(PacketField.INT);
		this.handler((ExceptionLoggingCallback)(wrapper -> {
			final int entityId = IntegerUtils.intValue((Integer)ConnectionHelper2.get(wrapper, PacketField.VAR_INT, 0));
			final String token = SlotResolver.getToken();
			final MobType type = SlotResolver.getMobType(owner, ConnectionHelper2.user(wrapper), entityId);
			final Object countValue;
			if (token != null) {
				countValue = type;
			}
			else {
				if (type != EntityKind.BEE) {
					return;
				}
				countValue = ConnectionHelper2.get(wrapper, PacketField.INT, 0);
			}
			final int count = IntegerUtils.intValue((Integer)countValue);
			// remaining starts at the packet's count and falls by one for each dropped entry; for
			// example, a count of 3 with one sentinel entry ends at 2.
			int remaining = count;
			int compared;
			scan: {
				for (int i = 0; i < count; ++i) {
					final String key = (String)ConnectionHelper2.read(wrapper, PacketField.STRING);
					final boolean matches = key.equals(InventorySlotSync.sentinel);
					if (token != null) {
						compared = matches ? 1 : 0;
						break scan;
					}
					if (matches) {
						// The matching entry and its sub-entries are dropped
						--remaining;
						// Reading without writing consumes the double and each modifier record, so
						// no part of this entry is written out.
						ConnectionHelper2.read(wrapper, PacketField.DOUBLE);
						final int modifiers = IntegerUtils.intValue((Integer)ConnectionHelper2.read(wrapper, PacketField.VAR_INT));
						for (int j = 0; j < modifiers; ++j) {
							ConnectionHelper2.read(wrapper, PacketField.UUID);
							ConnectionHelper2.read(wrapper, PacketField.DOUBLE);
							ConnectionHelper2.read(wrapper, PacketField.BYTE);
						}
					}
					else {
						ConnectionHelper2.write(wrapper, PacketField.STRING, key);
						ConnectionHelper2.passthrough(wrapper, PacketField.DOUBLE);
						final int modifiers = IntegerUtils.intValue((Integer)ConnectionHelper2.passthrough(wrapper, PacketField.VAR_INT));
						for (int j = 0; j < modifiers; ++j) {
							ConnectionHelper2.passthrough(wrapper, PacketField.UUID);
							ConnectionHelper2.passthrough(wrapper, PacketField.DOUBLE);
							ConnectionHelper2.passthrough(wrapper, PacketField.BYTE);
						}
					}
				}
				// compared equals count only when nothing was dropped, and in that case the
				// rewrite below is skipped.
				compared = remaining;
			}
			// Rewriting the count makes it match the number of entries actually written.
			if (compared != count) {
				ConnectionHelper2.set(wrapper, PacketField.INT, 0, IntegerUtils.valueOf(remaining));
			}
		}));
	}
	
	private static Exception passThrough(final Exception ex) {
		return ex;
	}
	
	static {
		// Decodes the obfuscated string constant
		final char[] chars = "".toCharArray();
		int i = 0;
		do {
			final int key;
			switch (i % 7) {
				case 0:
					key = 25;
					break;
				case 1:
					key = 96;
					break;
				case 2:
					key = 114;
					break;
				case 3:
					key = 25;
					break;
				case 4:
					key = 4;
					break;
				case 5:
					key = 49;
					break;
				default:
					key = 109;
					break;
			}
			chars[i] = (char)(chars[i] ^ (6 ^ key));
			++i;
		} while (i < chars.length);
		sentinel = new String(chars).intern();
	}
}
