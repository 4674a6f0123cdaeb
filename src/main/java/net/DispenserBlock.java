/*
 * Defines a powered facing block that moves one item at a time out of its inventory when
 * updateOutput runs. It picks a slot through Containers.getRandomSlot and looks up a container at
 * the block in front of it via InventoryTransfer.spawnAt. With no container there, the stack goes
 * through the shared dispense behaviour; otherwise a single item is offered to that container. The
 * slot is then rewritten with the result.
 */
package net;

public class DispenserBlock extends FacingPoweredBlock {
    /**
     * One behaviour instance is shared: getHook returns it for any stack and updateOutput
     * dispenses with it directly.
     */
    private final TransformHook behavior = new DefaultDispenseBehavior();

    @Override
    protected TransformHook getHook(ItemStack stack) {
        return this.behavior;
    }

    @Override
    public BlockEntity createTileEntity(World world, int index) {
        return new DropperTile();
    }

    @Override
    protected void updateOutput(World world, GridPosition position) {
        BlockSource source = new BlockSource(world, position);
        DispenserTile inventory = (DispenserTile) ResourceBridge.getResource(source);
        if (inventory != null) {
            int slot = Containers.getRandomSlot(inventory);
            // A negative slot means nothing was chosen; the method only fires Worlds.updateEntry
            // and moves no item.
            if (slot < 0) {
                Worlds.updateEntry(
                        world,
                        1001,
                        position,
                        0
                );
            } else {
                ItemStack current = Containers.getStackInSlot(inventory, slot);
                if (current != null) {
                    Direction facing =
                            (Direction) BlockStates.getValue(
                                    Worlds.getChunkData(world, position),
                                    FACING
                            );
                    // The target is the neighbouring block in the FACING direction read from the
                    // current state.
                    BlockPos target = BlockPositions.offset(
                            position,
                            facing
                    );
                    SlotContainer entity =
                            InventoryTransfer.spawnAt(
                                    world,
                                    BlockPositions.getX(target),
                                    BlockPositions.getY(target),
                                    BlockPositions.getZ(target)
                            );
                    ItemStack replaced;
                    // With no container in front, the behaviour decides what is left; a result of
                    // zero or fewer items becomes null so the slot is cleared.
                    if (entity == null) {
                        replaced =
                                DispenseHandler.dispense(
                                        this.behavior,
                                        source,
                                        current
                                );
                        if (replaced != null
                                && replaced.stackSize <= 0) {
                            replaced = null;
                        }
                    } else if (InventoryTransfer.applyTo(
                            entity,
                            ItemStacks.split(ItemStacks.copy(current), 1),
                            DirectionHelper.getTag(facing)
                    ) == null) {
                        // The single item was fully inserted, so one is taken from the slot.
                        replaced = ItemStacks.copy(current);
                        // Example: a stack of 1 drops to 0 and becomes null, emptying the slot; a
                        // stack of 5 leaves 4.
                        if (--replaced.stackSize <= 0) {
                            replaced = null;
                        }
                    } else {
                        // The container refused the item, so the slot keeps an unchanged copy.
                        replaced = ItemStacks.copy(current);
                    }

                    // Each of the three branches ends here, replacing the slot contents with the
                    // computed stack.
                    Containers.setStackInSlot(
                            inventory,
                            slot,
                            replaced
                    );
                }
            }
        }
    }
}
