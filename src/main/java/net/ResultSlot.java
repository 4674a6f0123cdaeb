package net;

/**
 * The result slot of a crafting grid: nothing can be put in; taking the result uses one of each
 * ingredient in the grid (leaving what a recipe leaves behind, e.g. an empty bucket) and counts
 * the crafted items for the player.
 */
public class ResultSlot extends Slot2 {
    private final ChestInventory craftMatrix;
    private final PlayerEntity player;
    private int amountCrafted;

    public ResultSlot(PlayerEntity player, ChestInventory craftMatrix, SlotContainer result, int index, int x, int y) {
        super(result, index, x, y);
        this.player = player;
        this.craftMatrix = craftMatrix;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack getStackAt(int amount) {
        if (this.getHasStack()) {
            this.amountCrafted += Math.min(amount, this.getStack().stackSize);
        }
        return super.getStackAt(amount);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount) {
        this.amountCrafted += amount;
        this.onCrafted(stack);
    }

    /** Tells the crafted stack it was made, with how many were taken. */
    @Override
    protected void onCrafted(ItemStack stack) {
        if (this.amountCrafted > 0) {
            stack.onCrafting(this.player.world, this.player, this.amountCrafted);
        }
        this.amountCrafted = 0;
    }

    @Override
    public void onTake(PlayerEntity player, ItemStack stack) {
        this.onCrafted(stack);
        ItemStack[] remaining = RenderContext.getInstance().createTargets(this.craftMatrix, player.world);
        for (int i = 0; i < remaining.length; ++i) {
            ItemStack inGrid = this.craftMatrix.getItem(i);
            ItemStack left = remaining[i];
            if (inGrid != null) {
                this.craftMatrix.getItemAt(i, 1);
                inGrid = this.craftMatrix.getItem(i);
            }
            if (left != null && left != inGrid) {
                if (inGrid == null) {
                    this.craftMatrix.setItem(i, left);
                } else {
                    player.inventory.addItem(left);
                    if (left.stackSize > 0) {
                        player.dropPlayerItem(left, false);
                    }
                }
            }
        }
        super.onTake(player, stack);
    }
}
