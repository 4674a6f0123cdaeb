/*
 * Dispenser behavior that acts on the block in front of the dispenser. A locked position gets the
 * water state passed to canStore and the stack may be emptied, while a cauldron is updated with
 * WATERLOGGED set. Anything else records failure for playDispenseSound.
 */
package net;

final class FluidDispenseBehavior extends DefaultDispenseBehavior {

    private boolean success = true;

    @Override
    protected ItemStack dispenseItem(Positioned3D source, ItemStack stack) {
        World world = BlockSourceUtil.getWorld(source);
        GridPosition blockPos = BlockPosUtil.offset(BlockSourceUtil.getPos(source), TypeConverter.convert(BlockSourceUtil.getFacing(source)));
        if (WorldFacade.isLocked(world, blockPos)) {
            WorldFacade.canStore(world, blockPos, BlockEntityAccessor.getState(Blocks.WATER));
            // When shrink with the world random returns true, stackSize is forced to 0.
            if (ItemStackUtil.shrink(stack, 1, world.random)) {
                stack.stackSize = 0;
            }
        } else if (BlockStateUtil3.blockOf(WorldFacade.getChunkData(world, blockPos)) == Blocks.CAULDRON) {
            ItemHelper3.onBlockUpdate(Blocks.CAULDRON, world, blockPos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.CAULDRON), BlockProperties.WATERLOGGED, Boolean.TRUE));
            WorldFacade.isEmpty(world, blockPos);
        } else {
            // Failure makes playDispenseSound pass 1001 instead of 1000.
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
