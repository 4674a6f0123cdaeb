/*
 * Static forwarders to an ItemList for adding, reading, replacing and removing entries; getEntry
 * and removeEntry take a position whose valid range ItemList decides.
 */
package net;

import java.util.List;

public class ItemListAccess {

	public static void addEntry(ItemList impl, ItemEntry entry) {
		impl.addEntry(entry);
	}
	
	public static ItemEntry getEntry(ItemList impl, int index) {
		return impl.getEntry(index);
	}
	
	public static List getEntries(ItemList impl) {
		return impl.getEntries();
	}
	
	public static void setEntries(ItemList impl, List entries) {
		impl.setEntries(entries);
	}
	
	public static void removeEntry(ItemList impl, int index) {
		impl.removeEntry(index);
	}
}
