/*
 * An output-only slot over slots 0 and 1 of a recipe inventory. Each removal is tallied and
 * settled by onSwapCraft as a crafting hook. onTake then checks whether the inventory yields a
 * recipe matching its items in either order; if so, it consumes the ingredients, adds the recipe's
 * effect to the profile holder and records a stat.
 */
package net;

public class RecipeOutputSlot extends Slot2
{
    private final RecipeInventory craftMatrix;
    private PlayerEntity craftingEntity;
    private int craftedCount;
    private final ProfileHolder player;

    public RecipeOutputSlot(PlayerEntity craftingEntity, ProfileHolder player, RecipeInventory craftMatrix, int slotIndex, int xPosition, int yPosition)
    {
        super(craftMatrix, slotIndex, xPosition, yPosition);
        this.craftingEntity = craftingEntity;
        this.player = player;
        this.craftMatrix = craftMatrix;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return false;
    }

    @Override
    public ItemStack getStackAt(int amount)
    {
        if (this.hasStack())
        {
            // Counts only what can leave the slot, never more than the stack holds.
            this.craftedCount += MathHelper2.minInt(amount, this.getStack().stackSize);
        }

        return super.getStackAt(amount);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount)
    {
        this.craftedCount += amount;
        this.onSwapCraft(stack);
    }

    @Override
    protected void onSwapCraft(ItemStack stack)
    {
        ItemStackUtil.onCrafting(stack, this.craftingEntity.world, this.craftingEntity, this.craftedCount);
        // Reset so that each removal starts its own tally.
        this.craftedCount = 0;
    }

    @Override
    public void onTake(PlayerEntity taker, ItemStack stack)
    {
        this.onSwapCraft(stack);
        Effect recipe = InventoryHelper2.getItems(this.craftMatrix);

        if (recipe != null)
        {
            ItemStack first = InventoryHelper2.getSlot(this.craftMatrix, 0);
            ItemStack second = InventoryHelper2.getSlot(this.craftMatrix, 1);

            // The second call swaps the arguments, so the ingredients may sit in either slot; ||
            // stops at the first match, so the stacks shrink at most once.
            if (this.tryConsumeIngredients(recipe, first, second) || this.tryConsumeIngredients(recipe, second, first))
            {
                EntityAccessor3.addEffect(this.player, recipe);
                MovementChecker.addStat(taker, ParticleTypes.recipeUsed);

                // Stacks emptied to zero or below are stored as null, and both slots are written
                // back.
                if (first != null && first.stackSize <= 0)
                {
                    first = null;
                }

                if (second != null && second.stackSize <= 0)
                {
                    second = null;
                }

                InventoryHelper2.setItem(this.craftMatrix, 0, first);
                InventoryHelper2.setItem(this.craftMatrix, 1, second);
            }
        }
    }

    /**
     * Compares item types only: first must match the entry item. If the recipe has a primary item,
     * second must match it and both stacks shrink by the recipe's sizes; if it has none, second
     * must be empty.
     */
    private boolean tryConsumeIngredients(Effect recipe, ItemStack first, ItemStack second)
    {
        ItemStack entry = CollectionAccess.getEntry(recipe);
        ItemStack primary = CollectionAccess.getPrimary(recipe);

        if (first != null && ItemStackUtil.getItem(first) == ItemStackUtil.getItem(entry))
        {
            if (primary != null && second != null && ItemStackUtil.getItem(primary) == ItemStackUtil.getItem(second))
            {
                first.stackSize -= entry.stackSize;
                second.stackSize -= primary.stackSize;
                return true;
            }

            if (primary == null && second == null)
            {
                first.stackSize -= entry.stackSize;
                return true;
            }
        }

        return false;
    }
}
