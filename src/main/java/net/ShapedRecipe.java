/*
 * Shaped crafting recipe for a 3x3 grid. The ingredients are stored row-major in a width by height
 * block, and null marks an empty cell. matches slides that block over every offset that fits and
 * tests both the normal and mirrored layout. getRemainingItems returns container items for
 * consumed inputs, and assemble copies the result.
 */
package net;

public class ShapedRecipe
implements Recipe {
    private final int width;
    private final int height;
    private final ItemStack[] ingredients;
    private final ItemStack result;
    private boolean mirrored;

    public ShapedRecipe(int width, int height, ItemStack[] ingredients, ItemStack result) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public ItemStack getResult() {
        return this.result;
    }

    @Override
    public ItemStack[] getRemainingItems(ChestInventory inv) {
        // The output has one entry per grid slot. Slots whose input has no container item stay
        // null.
        ItemStack[] output = new ItemStack[RecipeGrid.getSize(inv)];
        for (int i = 0; i < output.length; ++i) {
            ItemStack input = RecipeGrid.getStackInSlot(inv, i);
            if (input == null || !ItemUtil.hasContainerItem(ItemStackUtil.getItem(input))) continue;
            output[i] = new ItemStack(ItemUtil.getContainerItem(ItemStackUtil.getItem(input)));
        }
        return output;
    }

    @Override
    public boolean matches(ChestInventory inv, World world) {
        // The offsets run from 0 to 3 minus the size. For a 2 by 1 recipe that gives 2 x-offsets
        // and 3 y-offsets, or 6 placements, each tried mirrored first and then unmirrored.
        for (int i = 0; i <= 3 - this.width; ++i) {
            for (int j = 0; j <= 3 - this.height; ++j) {
                if (this.matchesAt(inv, i, j, true)) {
                    return true;
                }
                if (!this.matchesAt(inv, i, j, false)) continue;
                return true;
            }
        }
        return false;
    }

    private boolean matchesAt(ChestInventory inv, int offsetX, int offsetY, boolean mirror) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                ItemStack temp;
                int k = i - offsetX;
                int l = j - offsetY;
                ItemStack target = null;
                // Grid cells outside the placed block must be empty, because target stays null for
                // them.
                if (k >= 0 && l >= 0 && k < this.width && l < this.height) {
                    // Mirroring flips the column within its row. For width 2 at k=0 and l=1, the
                    // normal index is 0+2=2 and the mirrored index is 2-0-1+2=3.
                    target = mirror ? this.ingredients[this.width - k - 1 + l * this.width] : this.ingredients[k + l * this.width];
                }
                if ((temp = RecipeGrid.getStackInRowAndColumn(inv, i, j)) == null && target == null) continue;
                if (temp == null && target != null || temp != null && target == null) {
                    return false;
                }
                // Items are compared by reference identity.
                if (ItemStackUtil.getItem(target) != ItemStackUtil.getItem(temp)) {
                    return false;
                }
                // Short.MAX_VALUE as the recipe metadata accepts any input metadata. Otherwise the
                // two values must be equal.
                if (ItemStackUtil.getMetadata(target) == Short.MAX_VALUE || ItemStackUtil.getMetadata(target) == ItemStackUtil.getMetadata(temp)) continue;
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(ChestInventory inv) {
        // The result is copied so the recipe's own stack is never handed out.
        ItemStack output = ItemStackUtil.copy(this.getResult());
        if (this.mirrored) {
            // When mirrored is true, each slot with a tag overwrites the output tag, so the last
            // tagged slot wins.
            for (int i = 0; i < RecipeGrid.getSize(inv); ++i) {
                ItemStack input = RecipeGrid.getStackInSlot(inv, i);
                if (input == null || !ItemStackUtil.hasTagCompound(input)) continue;
                ItemStackUtil.setTagCompound(output, (NbtCompound)NbtUtil2.copy(ItemStackUtil.getTagCompound(input)));
            }
        }
        return output;
    }

    @Override
    public int getSize() {
        // Returns the recipe's area, for example 2 by 3 gives 6.
        return this.width * this.height;
    }
}
