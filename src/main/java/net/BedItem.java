/*
 * Places a bed's two halves when used on the top face of a block. The foot goes on the clicked
 * block, or the block above it when the clicked one cannot be replaced. The head goes one step in
 * the direction the player faces. Both positions must pass the edit check and the placement
 * checks, and both must rest on solid blocks.
 */
package net;

public class BedItem extends BlockBase
{
    public BedItem()
    {
        this.setCreativeTab(CreativeTabs.DECORATIONS);
    }

    @Override
    public boolean onBlockActivated(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ)
    {
        // The client reports success without placing; the server does the placing.
        if (world.isRemote)
        {
            return true;
        }
        else if (side != Direction.UP)
        {
            return false;
        }
        else
        {
            // A non-replaceable clicked block moves the foot one up, and this flag is checked
            // again below.
            boolean replaceable = ItemHelper3.canPlace(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)), world, pos);

            if (!replaceable)
            {
                pos = BlockPosUtil.up(pos);
            }

            // The yaw is turned into a quarter index, for example 90 gives floor(1.5) = 1 and -90
            // gives floor(-0.5) = -1, which & 3 makes 3.
            Direction facing = StackUtil2.toRawId(MathHelper3.floor((double)(player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3);
            GridPosition otherPos = BlockPosUtil.offset(pos, facing);

            if (!MovementChecker.canEdit(player, pos, side, stack))
            {
                return false;
            }
            else if (!MovementChecker.canEdit(player, otherPos, side, stack))
            {
                return false;
            }
            else
            {
                boolean otherReplaceable = ItemHelper3.canPlace(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, otherPos)), world, otherPos);

                if (!replaceable && !WorldFacade.isLocked(world, pos))
                {
                    return false;
                }
                else if (!otherReplaceable && !WorldFacade.isLocked(world, otherPos))
                {
                    return false;
                }
                else if (WorldFacade.isSolid(world, BlockPosUtil.down(pos)) && WorldFacade.isSolid(world, BlockPosUtil.down(otherPos)))
                {
                    BlockState2 state = ItemHelper3.getHeldStack(Blocks.BED);
                    state = BlockStateUtil3.withProperty(state, BlockProperties.OCCUPIED, Boolean.valueOf(false));
                    state = BlockStateUtil3.withProperty(state, BlockProperties.FACING, facing);
                    state = BlockStateUtil3.withProperty(state, BlockProperties.PART, DoorHalf.FOOT);

                    if (WorldFacade.tryPlace(world, pos, state, 3))
                    {
                        // The head is placed only when the foot was, and it reuses the foot's
                        // state with PART switched.
                        WorldFacade.tryPlace(world, otherPos, BlockStateUtil3.withProperty(state, BlockProperties.PART, DoorHalf.HEAD), 3);
                    }

                    --stack.stackSize;
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }
}
