/*
 * Places a two-block door on top of a clicked block. onItemUse picks the target position and runs
 * the checks. placeDoor then chooses the hinge side from the neighbouring blocks and writes the
 * lower and upper halves with a shared facing and hinge.
 */
package net;

public class ItemDoor extends BlockBase {
    private Block doorBlock;

    public ItemDoor(Block doorBlock) {
        this.doorBlock = doorBlock;
        this.setCreativeTab(CreativeTab.redstone);
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        // Only clicks on the top face are handled.
        if(side != Direction.UP) {
            return false;
        }
        else {
            // If the clicked block itself cannot be placed into, the door goes one block higher.
            if(!BlockFactory.canPlace(BlockStates.getBlock(WorldAccess.getChunkData(world, pos)), world, pos)) {
                pos = BlockPosUtil.offset(pos, side);
            }

            if(!EntityChecks.canPlace(player, pos, side, stack)) {
                return false;
            }
            else if(!BlockFactory.canHarvest(this.doorBlock, world, pos)) {
                return false;
            }
            else {
                placeDoor(world, pos, DirectionHelper.fromYaw(player.rotationYaw), this.doorBlock);
                // One door is used even in creative.
                --stack.stackSize;
                return true;
            }
        }
    }

    /**
     * Hinge rule: leftSolid and rightSolid count how many of the side block and the block above it
     * are isReplaceable (0 to 2). The hinge goes right if only the left side already holds this
     * door, or if the right count is larger. Example: left 1, right 2 and no doors nearby gives a
     * right hinge; equal counts give left.
     */
    public static void placeDoor(World world, BlockPos pos, Direction facing, Block door) {
        BlockPos rightPos = BlockPosUtil.offset(pos, DirectionHelper.rotateClockwise(facing));
        BlockPos leftPos = BlockPosUtil.offset(pos, DirectionHelper.rotateCounterClockwise(facing));
        int leftSolid = (BlockFactory.isReplaceable(BlockStates.getBlock(WorldAccess.getChunkData(world, leftPos))) ? 1 : 0) + (BlockFactory.isReplaceable(BlockStates.getBlock(WorldAccess.getChunkData(world, BlockPosUtil.up(leftPos)))) ? 1 : 0);
        int rightSolid = (BlockFactory.isReplaceable(BlockStates.getBlock(WorldAccess.getChunkData(world, rightPos))) ? 1 : 0) + (BlockFactory.isReplaceable(BlockStates.getBlock(WorldAccess.getChunkData(world, BlockPosUtil.up(rightPos)))) ? 1 : 0);
        boolean doorOnLeft = BlockStates.getBlock(WorldAccess.getChunkData(world, leftPos)) == door || BlockStates.getBlock(WorldAccess.getChunkData(world, BlockPosUtil.up(leftPos))) == door;
        boolean doorOnRight = BlockStates.getBlock(WorldAccess.getChunkData(world, rightPos)) == door || BlockStates.getBlock(WorldAccess.getChunkData(world, BlockPosUtil.up(rightPos))) == door;
        boolean hingeRight = false;

        if(doorOnLeft && !doorOnRight || rightSolid > leftSolid) {
            hingeRight = true;
        }

        BlockPos upperPos = BlockPosUtil.up(pos);
        BlockState state = BlockStates.withProperty(BlockStates.withProperty(BlockFactory.getDefaultState(door), BlockProperties.FACING, facing), BlockProperties.HINGE, hingeRight ? DoorHinge.RIGHT : DoorHinge.LEFT);
        // Both halves use flag 2 and differ only in HALF, with the upper half directly above.
        WorldAccess.tryPlace(world, pos, BlockStates.withProperty(state, BlockProperties.HALF, DoorHalf.LOWER), 2);
        WorldAccess.tryPlace(world, upperPos, BlockStates.withProperty(state, BlockProperties.HALF, DoorHalf.UPPER), 2);
        // setItem runs for both halves after both have been placed.
        WorldAccess.setItem(world, pos, door);
        WorldAccess.setItem(world, upperPos, door);
    }
}
