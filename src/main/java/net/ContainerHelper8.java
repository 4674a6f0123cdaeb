/*
 * Static facade over a Context2 menu: each accessor forwards slot reads, stack takes and inserts,
 * armor and offhand access, bonus transfer and view updates to the matching Context2 member and
 * returns its result as is. The one piece of state here is a static int flag, which is set while
 * the class loads and can be read or replaced through getFlag and setFlag. Slot indexes and counts
 * pass through without checks, so their valid ranges are whatever Context2 enforces.
 */
package net;

public class ContainerHelper8 {
    /**
     * Starts at 0, like any static int, and changes only through setFlag.
     */
    private static int flag;

    static {
        // On first load flag is still 0, so checkFlag returns 117, the test passes, and flag
        // becomes 96.
        if (checkFlag() != 0) {
            setFlag(96);
        }
    }

    public static ItemStack getStackAt(Context2 menu, int i) {
        return menu.getStackAt(i);
    }

    /**
     * Makes the same Context2.takeStack call as takeStack below, so the two methods behave alike.
     */
    public static ItemStack decreaseStack(Context2 menu, int slot, int count) {
        return menu.takeStack(slot, count);
    }

    public static ItemStack getArmorInSlot(Context2 menu, int slot) {
        // Indexes the armorSlots array directly, so a slot outside its bounds throws
        // ArrayIndexOutOfBoundsException.
        return menu.armorSlots[slot];
    }

    public static void tickAnimations(Context2 menu) {
        menu.decrementAnimations();
    }

    public static ItemStack getCursorItem(Context2 menu) {
        return menu.getCursorItem();
    }

    public static int getDefaultSize() {
        return Context2.getDefaultSize();
    }

    public static boolean containsItem(Context2 menu, ItemStack stack) {
        return menu.containsItem(stack);
    }

    public static int getSize(Context2 menu) {
        return menu.getSize();
    }

    public static ItemStack getOffhand(Context2 m) {
        return m.getOffhand();
    }

    public static void addItem(Context2 menu, ItemStack stack) {
        menu.addItem(stack);
    }

    public static int getCapacity(Context2 menu) {
        return menu.getCapacity();
    }

    public static void setSlot(Context2 menu, int slot, ItemStack stack) {
        menu.setSlot(slot, stack);
    }

    public static void removeSlot(Context2 menu, int slot) {
        menu.removeSlot(slot);
    }

    public static void setBlock(Context2 menu, BlockBase block, int slot, boolean drop, boolean playSound) {
        menu.setBlock(block, slot, drop, playSound);
    }

    /**
     * Exposes the menu's display name under the name getTitle.
     */
    public static ChatComponent getTitle(Context2 menu) {
        return menu.getDisplayName();
    }

    public static void closeView(Context2 menu) {
        menu.closeView();
    }

    public static void refresh(Context2 menu) {
        menu.refresh();
    }

    public static ItemStack takeStack(Context2 menu, int slot, int count) {
        return menu.takeStack(slot, count);
    }

    public static ItemStack peekSlot(Context2 menu, int slot) {
        return menu.peekSlot(slot);
    }

    public static float getProgress(Context2 menu, Block machine) {
        return menu.getProgress(machine);
    }

    public static boolean canUse(Context2 menu, Block machine) {
        return menu.canUse(machine);
    }

    public static void applyBonus(Context2 menu, NbtList stats) {
        menu.applyBonus(stats);
    }

    public static NbtList takeBonus(Context2 menu, NbtList stats) {
        return menu.takeBonus(stats);
    }

    public static void copyFrom(Context2 menu, Context2 other) {
        menu.copyFrom(other);
    }

    public static boolean hasItem(Context2 menu, ItemStack stack) {
        return menu.hasItem(stack);
    }

    public static ItemStack getItem(Context2 menu, int slot) {
        return menu.getItem(slot);
    }

    public static int insert(Context2 menu, BlockBase dir, int count, int x, NbtCompound stack) {
        return menu.insert(dir,count, x, stack);
    }

    public static boolean canInsert(Context2 menu, BlockBase dir) {
        return menu.canInsert(dir);
    }

    public static boolean canExtract(Context2 menu, BlockBase dir) {
        return menu.canExtract(dir);
    }

    public static void setFlag(int flag) {
        ContainerHelper8.flag = flag;
    }

    public static int getFlag() {
        return flag;
    }

    /**
     * Returns 117 while flag is 0 and returns 0 once any nonzero flag is set.
     */
    public static int checkFlag() {
        if (getFlag() == 0) {
            return 117;
        }
        return 0;
    }

    /**
     * This overload takes a count and calls getItemAt, not getStackAt.
     */
    public static ItemStack getStackAt(Context2 menu, int i, int count) {
        return menu.getItemAt(i, count);
    }
}
