/*
 * Rewrites block-related ids in a packet made of four count-prefixed lists, each entry being a
 * header followed by an int array. Entries in the first list have each value replaced in place by
 * WorldAccessor.getMinY on the surface of the owner's protocol. Entries in the second list are
 * remapped through Int2IntMapHelper against that surface's provider. The third list is read and
 * left as is, and the fourth is consumed through readNext instead of read. Remapping only happens
 * when BlockRegistry.getLoggers() returns null; otherwise each loop stops after its first entry.
 */
package net;

class ChunkTransformer implements ExceptionLoggingCallback {
	final ConsumerHandler owner;

	ChunkTransformer(ConsumerHandler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run(Packet3 packet) throws Exception {
		// The count fixes how many header and values pairs follow, so reading it first keeps the
		// packet's read position in step.
		int cc_union = IntegerUtils.unboxInt((Integer) ConnectionHelper2.read(packet, PacketField.COUNT));
		Logger2[] new_caches = BlockRegistry.getLoggers();
		for (int i = 0; i < cc_union; i++) {
			// The header is read only to move past it to the values array.
			ConnectionHelper2.read(packet, PacketField.HEADER);
			int[] values = (int[]) ConnectionHelper2.read(packet, PacketField.VALUES);
			if (new_caches == null) {
				for (int j = 0 ;;) {
					if (j < values.length) {
						int key = values[j];
						int new_value = WorldAccessor.getMinY(RenderHelper2.getSurface(owner.protocol), key);
						try {
							// Writing into the array the packet returned changes the packet's own
							// data, so no write back is needed.
							values[j] = new_value;
						} catch (Exception e) {
							throw unwrap(e);
						}
					} else break;
					// Because new_caches is not reassigned inside the loop, this check gives the
					// same answer as the guard around the loop.
					if (new_caches != null) {
						break;
					}
					j++;
				}
			}
			if (new_caches != null) {
				break;
			}
		}
		// Read again because the second list carries its own count; for example, a count of 2
		// means two header and values pairs.
		cc_union = IntegerUtils.unboxInt((Integer) ConnectionHelper2.read(packet, PacketField.COUNT));
		for (int i = 0;;) {
			if (i < cc_union) {
				ConnectionHelper2.read(packet, PacketField.HEADER);
				int[] values = (int[]) ConnectionHelper2.read(packet, PacketField.VALUES);
				if (new_caches == null) {
					for (int j = 0 ;;) {
						if (j < values.length) {
							int key = values[j];
							// Unlike the first list, each id is looked up in the provider's
							// int-to-int map instead of being passed to getMinY.
							int new_value = Int2IntMapHelper.getValue(WorldAccessor.getProvider(RenderHelper2.getSurface(owner.protocol)), key);
							try {
								values[j] = new_value;
							} catch (Exception e) {
								throw unwrap(e);
							}
						} else break;
						if (new_caches != null) {
							break;
						}
						j++;
					}
				}
				if (new_caches != null) {
					break;
				}
				i++;
			} else break;
		}
		cc_union = IntegerUtils.unboxInt((Integer) ConnectionHelper2.read(packet, PacketField.COUNT));
		for (int i = 0; i < cc_union; i++) try {
			ConnectionHelper2.read(packet, PacketField.HEADER);
			ConnectionHelper2.read(packet, PacketField.VALUES);
			if (new_caches != null) {
				break;
			}
		} catch (Exception e) {
			throw unwrap(e);
		}
		// readNext is used for the fourth list, where the earlier lists use read.
		cc_union = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readNext(packet, PacketField.COUNT));
		for (int i = 0; i < cc_union; i++) {
			ConnectionHelper2.readNext(packet, PacketField.HEADER);
			ConnectionHelper2.readNext(packet, PacketField.VALUES);
			if (new_caches != null) {
				break;
			}
		}
	}

	/**
	 * Hands back the same exception unchanged, so callers rethrow the original.
	 */
	private static Exception unwrap(Exception e) {
		return e;
	}
}
