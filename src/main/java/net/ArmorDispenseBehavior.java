/*
 * Dispenser behavior that places a carved pumpkin in the block in front of the dispenser and uses
 * up one item. It records failure so playDispenseSound passes event 1001 instead of 1000.
 */
package net;

final class ArmorDispenseBehavior extends DefaultDispenseBehavior {

    private boolean success = true;

    @Override
    protected ItemStack dispenseItem(Positioned3D source, ItemStack stack) {
        World world = BlockSourceUtil.getWorld(source);
        GridPosition blockPos = BlockPosUtil.offset(BlockSourceUtil.getPos(source), TypeConverter.convert(BlockSourceUtil.getFacing(source)));
        DirectionProperty blockState = (DirectionProperty) Blocks.CARVED_PUMPKIN;
        // Both the lock check and canPlaceAt must pass; otherwise nothing is placed and the stack
        // comes back unchanged.
        if (WorldFacade.isLocked(world, blockPos) && DirectionStates.canPlaceAt(blockState, world, blockPos)) {
            // Only the non-remote side places the block, with flag 3, but the count drops on both
            // sides.
            if (!world.remote) {
                WorldFacade.tryPlace(world, blockPos, DirectionStates.defaultState(blockState), 3);
            }

            --stack.stackSize;
        } else {
            this.success = false;
        }

        return stack;
    }

    @Override
    protected void playDispenseSound(Positioned3D source) {
        if (this.success) {
            WorldFacade.updateEntry(BlockSourceUtil.getWorld(source), 1000, BlockSourceUtil.getPos(source), 0);
        } else {
            WorldFacade.updateEntry(BlockSourceUtil.getWorld(source), 1001, BlockSourceUtil.getPos(source), 0);
        }
    }
}
