/*
 * Wraps a list of ItemSlot entries together with stored bounds, a default and a read-only flag.
 * getValue, hasItem, getItemId and getUsedIds all read entries through ListUtil2 and OfHelper, and
 * the other getters only return the constructor arguments.
 */
package net;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds a list of slot entries, a min/max index range, a default value,
 * and a read-only flag.
 */
public class InventorySlots implements Resource {

    private final List<ItemSlot> slots;
    private final int minIndex;
    private final int maxIndex;
    private final int defaultValue;
    private final boolean readOnly;

    public InventorySlots(List<ItemSlot> slots, int minIndex, int maxIndex, int defaultValue, boolean readOnly) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.slots = slots;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.defaultValue = defaultValue;
        this.readOnly = readOnly;
    }

    public int getMaxIndex() {
        return this.maxIndex;
    }

    public int getMinIndex() {
        return this.minIndex;
    }

    public int size() {
        return ListUtil2.size(this.slots);
    }

    public int getDefaultValue() {
        return this.defaultValue;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    private ItemSlot getSlot(int index) {
        return (ItemSlot) ListUtil2.get(this.slots, index);
    }

    public int getValue(int index) {
        ItemSlot entry = this.getSlot(index);
        // Returns defaultValue when OfHelper.isEnabled reports true for the entry, and the entry's
        // own value otherwise.
        return OfHelper.isEnabled(entry) ? this.defaultValue : entry.getValue();
    }

    public boolean hasItem(int index) {
        // The exact negation of the test getValue uses, so hasItem is true exactly when getValue
        // returns the entry's own value.
        return !OfHelper.isEnabled((ItemSlot) ListUtil2.get(this.slots, index));
    }

    public int getItemId(int index) {
        return OfHelper.getCount((ItemSlot) ListUtil2.get(this.slots, index));
    }

    public Set<Integer> getUsedIds() {
        HashSet<Integer> result = SetFactory.newHashSet();
        Iterator<ItemSlot> iterator = ListUtil2.iterator(this.slots);
        while (IteratorUtil.hasNext(iterator)) {
            // Gathers OfHelper.getCount for every entry into a set, so duplicates collapse. For
            // example, counts 3, 3 and 7 give {3, 7}, and an empty list gives an empty set.
            SetOps.add(result, IntegerUtils.boxInt(OfHelper.getCount((ItemSlot) IteratorUtil.next(iterator))));
        }
        return result;
    }
}
