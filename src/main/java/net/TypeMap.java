package net;

/**
 * The case of the metadata rewriting each value type takes, by the type's ordinal; 0 takes none.
 * Only the item type (case 8, which converts an item stack) is given by the repository.
 */
class TypeMap {
    static final int[] slots = new int[Status.values().length];

    static {
        slots[Status.Slot.ordinal()] = 8;
    }
}
