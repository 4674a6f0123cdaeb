/*
 * Forwards each call to a StackList or Slot2 argument, and keeps two static values set up during
 * class init: an initialized flag and a label. Static blocks run in textual order, so the flag is
 * settled before the label block runs.
 */
package net;

/**
 * Static pass-throughs to StackList. A null list throws NullPointerException.
 *
 * Static wrappers over Slot2; names often differ from the call they make (isEmpty calls hasStack,
 * removeItem calls putStack), so rely on the call.
 */
public class SlotHelper {

    /**
     * Stays false after class init: needsInit is true while it is false, so the first static block
     * never sets it. Only an outside setInitialized(true) makes it true.
     */
    private static boolean initialized;
    private static String label;

    static {
        if (!needsInit()) {
            setInitialized(true);
        }
    }

    public static int getSize(StackList stackList) {
        return stackList.getSize();
    }

    public static SceneRenderer getAt(StackList stackList, int index) {
        return stackList.getStack(index);
    }

    public static void setInitialized(boolean initialized) {
        SlotHelper.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean needsInit() {
        // When not initialized, 8 << 2 - 1 parses as 8 << 1 = 16, and 16 ^ 0xFFFFFFFE is -18,
        // which is nonzero, so the result is true.
        return isInitialized() ? false : (8 << 2 - 1 ^ 0xFFFFFFFE) != 0;
    }

    public static boolean isEmpty(Slot2 slot) {
        return slot.hasStack();
    }

    public static ItemStack getFirst(Slot2 slot) {
        return slot.getStack();
    }

    public static boolean hasStack(Slot2 slot) {
        return slot.hasStack();
    }

    public static ItemStack getStack(Slot2 slot) {
        return slot.getStack();
    }

    public static ItemStack decreaseStack(Slot2 slot, int amount) {
        // amount is passed as the index to getStackAt, so this is the same call as getAt(slot,
        // index).
        return slot.getStackAt(amount);
    }

    public static ItemStack getAt(Slot2 slot, int index) {
        return slot.getStackAt(index);
    }

    public static void swap(Slot2 slot, ItemStack first, ItemStack second) {
        // Both stacks go to mergeStacks in the order given.
        slot.mergeStacks(first, second);
    }

    public static void removeItem(Slot2 slot, ItemStack stack) {
        slot.putStack(stack);
    }

    public static void clear(Slot2 slot) {
        slot.onSlotChanged();
    }

    public static void insertItem(Slot2 slot, PlayerEntity player, ItemStack stack) {
        // Calls onTake with the player and stack.
        slot.onTake(player, stack);
    }

    public static boolean hasPart(Slot2 slot, SlotContainer container, int index) {
        return slot.isHere(container, index);
    }

    public static boolean contains(Slot2 slot, ItemStack stack) {
        return slot.isItemValid(stack);
    }

    public static int indexOf(Slot2 slot, ItemStack stack) {
        // Returns the slot's stack size limit for that stack, not a position.
        return slot.getItemStackLimit(stack);
    }

    public static boolean accepts(Slot2 slot, PlayerEntity player) {
        return slot.canTakeStack(player);
    }

    public static boolean isLocked(Slot2 slot) {
        // True when the slot reports itself enabled.
        return slot.isEnabled();
    }

    public static String getBackgroundName(Slot2 slot) {
        return slot.getBackgroundName();
    }

    public static void setLabel(String newLabel) {
        label = newLabel;
    }

    public static String getLabel() {
        return label;
    }

    static {
        // label is still null when this runs, so the branch is skipped and the label stays null
        // until setLabel is called.
        if(getLabel() != null) {
            setLabel("wC0XDb");
        }

    }
}
