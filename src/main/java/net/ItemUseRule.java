/*
 * Output slot of an anvil container that accepts no items and charges the container's levelCost
 * when taken. Taking clears the first input, uses up material from the second input, resets the
 * cost, and on the server may damage the anvil block at pos.
 */
package net;

class ItemUseRule extends Slot2 {

    final World level;
    final GridPosition pos;
    final AnvilContainer owner;

    ItemUseRule(AnvilContainer container, SlotContainer iinventory, int i, int j, int k, World level,
            GridPosition blockposition) {
        super(iinventory, i, j, k);
        this.owner = container;
        this.level = level;
        pos = blockposition;
    }

    @Override
    public boolean isItemValid(ItemStack itemstack) {
        return false;
    }

    @Override
    public boolean canTakeStack(PlayerEntity entityhuman) {
        // A zero levelCost blocks taking even when isLocked is set, so a stack with cost 0 gives
        // false; otherwise foodLevel must reach the cost unless isLocked holds.
        return (FlagAccessor.isLocked(entityhuman.abilities) || entityhuman.foodLevel >= owner.levelCost)
                && owner.levelCost > 0 && this.hasStack();
    }

    @Override
    public void onTake(PlayerEntity entityhuman, ItemStack itemstack) {
        if (!FlagAccessor.isLocked(entityhuman.abilities))
            MovementChecker.addLevels(entityhuman, -owner.levelCost);
        // The first input is always cleared in full.
        ContainerUtil3.setStack(AnvilContainer.getInputSlots(owner), 0, null);
        if (AnvilContainer.getMaterialCount(owner) > 0) {
            ItemStack itemstack1 = ContainerUtil3.getStack(AnvilContainer.getInputSlots(owner), 1);

            // Only getMaterialCount items are removed when the second input holds more, e.g. 5
            // items with count 3 leaves 2; exactly 3 with count 3 clears the slot.
            if (itemstack1 != null && itemstack1.stackSize > AnvilContainer.getMaterialCount(owner)) {
                itemstack1.stackSize -= AnvilContainer.getMaterialCount(owner);
                ContainerUtil3.setStack(AnvilContainer.getInputSlots(owner), 1, itemstack1);
            } else
                ContainerUtil3.setStack(AnvilContainer.getInputSlots(owner), 1, null);
        } else
            ContainerUtil3.setStack(AnvilContainer.getInputSlots(owner), 1, null);
        // With the cost at 0, canTakeStack returns false until a new cost is set.
        owner.levelCost = 0;
        BlockState2 iblockdata = WorldFacade.getChunkData(level, pos);
        // Small chance to damage the anvil; it breaks once past the last damage stage.
        if (!FlagAccessor.isLocked(entityhuman.abilities) && !level.isClient
                && BlockStateUtil3.getBlock(iblockdata) == Blocks.ANVIL
                && RandomUtil.nextFloat(MovementChecker.getRandom(entityhuman)) < 0.12F) {
            int i = IntegerUtils.unboxInt((Integer) BlockStateUtil3.getValue(iblockdata, AnvilBlock.DAMAGE));

            // Damage 1 becomes 2 and is written back with flag 2 and event 1021; damage 2 becomes
            // 3 and takes the break branch with event 1020.
            i++;
            if (i > 2) {
                WorldFacade.isEmpty(level, pos);
                WorldFacade.updateEntry(level, 1020, pos, 0);
            } else {
                WorldFacade.setBlockState(level, pos, BlockStateUtil3.withValue(iblockdata, AnvilBlock.DAMAGE, IntegerUtils.boxInt(i)), 2);
                WorldFacade.updateEntry(level, 1021, pos, 0);
            }
        } else if (!level.isClient)
            WorldFacade.updateEntry(level, 1021, pos, 0);
    }
}
