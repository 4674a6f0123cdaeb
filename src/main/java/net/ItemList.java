package net;

import java.util.ArrayList;
import java.util.List;

/** A packet's entity data list, taken out of the packet to be rewritten and written back. */
public class ItemList extends ArrayList<Object> {
    public ItemList(List<?> entries) {
        super(entries);
    }

    public void addEntry(ItemEntry entry) {
        this.add(entry);
    }

    public ItemEntry getEntry(int index) {
        return (ItemEntry) this.get(index);
    }

    public List getEntries() {
        return this;
    }

    /** Puts the given entries in place of the ones held. */
    public void setEntries(List entries) {
        this.clear();
        this.addAll(entries);
    }

    public void removeEntry(int index) {
        this.remove(index);
    }
}
