/*
 * Builds one FieldAccessor2 per index for a holder and type, then hands them out by index,
 * returning null where no slot exists.
 */
package net;

public class SlotGroup {
    private LazyClassRef holder;
    private Class type;
    private int count;
    private FieldAccessor2[] slots;

    public SlotGroup(LazyClassRef holder, Class type, int slotCount) {
        this.holder = holder;
        this.type = type;
        // The count is kept even when no slots are built.
        this.count = slotCount;

        // Otherwise slots stays null and getSlot always returns null.
        if (TypeAccessor.isPresent(holder) && type != null) {
            this.slots = new FieldAccessor2[slotCount];
            for (int i = 0; i < this.slots.length; i++) {
                this.slots[i] = new FieldAccessor2(holder, type, i);
            }
        }
    }

    public LazyClassRef getHolder() {
        return this.holder;
    }

    public Class getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public FieldAccessor2 getSlot(int index) {
        if (ThreadGuard.getRegistry() == null) {
            if (index < 0) {
                return null;
            }
        }
        // An index at or past the end gives null, so index 3 with three slots gives null.
        return this.slots != null && index < this.slots.length ? this.slots[index] : null;
    }
}
