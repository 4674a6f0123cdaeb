/*
 * An output-only slot that tallies the items a player removes and settles the tally in
 * onSwapCraft, which runs the stack's crafting hook, spawns reward entities on the server and
 * grants stats for two particular items. getStackAt and onCrafting add to craftedCount, and onTake
 * and onCrafting call onSwapCraft, which always resets it to zero.
 */
package net;

public class FurnaceOutputSlot extends Slot2
{
    private PlayerEntity player;
    private int craftedCount;

    public FurnaceOutputSlot(PlayerEntity player, SlotContainer inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.player = player;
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
            // Counts only what can leave the slot: asking for 64 from a stack of 10 adds 10.
            this.craftedCount += MathHelper2.minInt(amount, this.getStack().stackSize);
        }

        return super.getStackAt(amount);
    }

    @Override
    public void onTake(PlayerEntity thePlayer, ItemStack stack)
    {
        this.onSwapCraft(stack);
        super.onTake(thePlayer, stack);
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
        ItemStackUtil.onCrafting(stack, this.player.world, this.player, this.craftedCount);
        
        if (!this.player.world.isRemote)
        {
            int count = this.craftedCount;
            // A ratio of zero gives no reward, a ratio below one scales the count with random
            // rounding, and a ratio of one or more keeps the count as is.
            float ratio = RegistryAccess.getValue(RegistryAccess.getInstance(), stack);

            if (ratio == 0.0F)
            {
                count = 0;
            }
            else if (ratio < 1.0F)
            {
                // round the fractional part up at random
                int floored = MathHelper3.floor((float)count * ratio);

                // With 3 items at a ratio of 0.5, the product 1.5 floors to 1 and becomes 2 when
                // the random value is below the 0.5 fraction.
                if (floored < MathHelper3.ceil((float)count * ratio) && MathHelper2.random() < (float)count * ratio - (float)floored)
                {
                    ++floored;
                }

                count = floored;
            }

            while (count > 0)
            {
                // Each chunk from OrbSplitter becomes one entity at the player's position, offset
                // 0.5 in Y and Z.
                int split = OrbSplitter.getSplit(count);
                count -= split;
                WorldUtil.spawnEntity(this.player.world, new Stat(this.player.world, this.player.posX, this.player.posY + 0.5D, this.player.posZ + 0.5D, split));
            }
        }

        this.craftedCount = 0;

        if (ItemStackUtil.getItem(stack) == Items.echoItem)
        {
            MovementChecker.addStat(this.player, EntryTable.entryEcho);
        }

        if (ItemStackUtil.getItem(stack) == Items.julietItem)
        {
            MovementChecker.addStat(this.player, EntryTable.entryJuliet);
        }
    }
}
