/*
 * Holds a width-by-height grid of item stacks in one flat array, where column x of row y is slot x
 * + y * width. Each change made through setItem or getItemAt calls onCraftMatrixChanged on the
 * Cursor given at construction, passing this inventory. removeItem and refresh change slots
 * without that call. The rest of the SlotContainer contract gets fixed answers: a count of 64, not
 * visible, and canInsert true for any player.
 */
package net;

/**
 * The crafting grid of a container: width by height slots, read row by row. Each change tells the
 * container, which then looks for a recipe matching the grid.
 */
public class ChestInventory implements SlotContainer {
    private final ItemStack[] stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Cursor eventHandler;

    public ChestInventory(Cursor eventHandler, int width, int height) {
        // The array holds width * height slots, all null at first, so a 3 by 3 grid has slots 0 to
        // 8.
        this.stackList = new ItemStack[width * height];
        this.eventHandler = eventHandler;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override
    public int getSize() {
        return this.stackList.length;
    }

    @Override
    public ItemStack getItem(int index) {
        // An index at or past the size gives null instead of an array error.
        return index >= this.getSize() ? null : this.stackList[index];
    }

    /** The stack at column x of row y; null outside the grid. */
    public ItemStack getStackInRowAndColumn(int x, int y) {
        return x >= 0 && x < this.inventoryWidth && y >= 0 && y <= this.inventoryHeight ? this.getItem(x + y * this.inventoryWidth) : null;
    }

    public int getWidth() {
        return this.inventoryWidth;
    }

    public int getHeight() {
        return this.inventoryHeight;
    }

    @Override
    public ItemStack getItemAt(int index, int count) {
        // An empty slot returns null without calling the Cursor.
        ItemStack stack = this.stackList[index];
        if (stack == null) {
            return null;
        }
        ItemStack taken;
        // If the slot holds no more than asked, the whole stack leaves and the slot is cleared.
        // With 10 items, a count of 12 returns all 10. A count of 4 splits off 4 and leaves 6.
        if (stack.stackSize <= count) {
            taken = stack;
            this.stackList[index] = null;
        } else {
            taken = stack.splitStack(count);
            if (stack.stackSize == 0) {
                this.stackList[index] = null;
            }
        }
        this.eventHandler.onCraftMatrixChanged(this);
        return taken;
    }

    @Override
    public ItemStack removeItem(int index) {
        // Takes the whole stack out without calling onCraftMatrixChanged.
        ItemStack stack = this.stackList[index];
        this.stackList[index] = null;
        return stack;
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        this.stackList[index] = stack;
        this.eventHandler.onCraftMatrixChanged(this);
    }

    @Override
    public String getName() {
        return "ChestInventory";
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public ChatComponent getDisplayName() {
        return new TextComponent(Translator.translate(this.getName()));
    }

    @Override
    public int getCount() {
        return 64;
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean canInsert(PlayerEntity player) {
        return true;
    }

    @Override
    public void refresh() {
        // Nulls every slot, and the Cursor is not called.
        for (int i = 0; i < this.stackList.length; ++i) {
            this.stackList[i] = null;
        }
    }
}
