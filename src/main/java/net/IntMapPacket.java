/*
 * Carries a map from registry entries to ints as a count followed by name and value pairs. write
 * emits the size, then each key's name and value, and read rebuilds a new map by resolving names
 * through PBBridge.fromName. handleMessage hands the packet to the visitor through
 * VisitorDispatch.
 */
package net;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class IntMapPacket implements BufferSerializer<PacketVisitor> {
	/**
	 * Null under the no-argument constructor until read fills it.
	 */
	private Map<BaseRegistryEntry, Integer> entries;

	public IntMapPacket() {
	}

	public IntMapPacket(Map<BaseRegistryEntry, Integer> entries) {
		this.entries = entries;
	}

	@Override
	public void handleMessage(PacketVisitor visitor) {
		VisitorDispatch.acceptIntMapPacket(visitor, this);
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		int count = PacketBufferHelper.getReadableCount(buffer);
		this.entries = MapFactory3.newHashMap();

		for (int i = 0; i < count; ++i) {
			BaseRegistryEntry entry = PBBridge.fromName(PacketBufferHelper.readString(buffer, 32767));
			// The value is read even when the name is unresolved, so the next pair starts at the
			// right place.
			int value = PacketBufferHelper.getReadableCount(buffer);

			try {
				// never taken; keeps the catch clause legal
				if (false) {
					throw (IOException) null;
				}
				// Names that fromName returns null for are dropped, so the map can hold fewer
				// entries than the count.
				if (entry != null) {
					MapHelper2.putValue(this.entries, entry, IntegerUtils.boxInt(value));
				}
			} catch (IOException e) {
				throw passThrough(e);
			}
		}

	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		PacketBufferHelper.withCapacity(buffer, MapHelper2.sizeOf(this.entries));
		Iterator iterator = SetOps.iterator(MapHelper2.entries(this.entries));

		while (IteratorHelper.hasNext(iterator)) {
			Map.Entry entry = (Map.Entry) IteratorHelper.next(iterator);
			// Keys are written by their name field, which read resolves back through
			// PBBridge.fromName.
			PacketBufferHelper.writeString(buffer, ((BaseRegistryEntry) EntryUtil.getKey(entry)).name);
			PacketBufferHelper.withCapacity(buffer, IntegerUtils.unboxInt((Integer) EntryUtil.getValue(entry)));
		}

	}

	/**
	 * Returns the stored map itself, so callers share it with this packet.
	 */
	public Map<BaseRegistryEntry, Integer> getEntries() {
		return this.entries;
	}

	private static IOException passThrough(IOException e) {
		return e;
	}
}
