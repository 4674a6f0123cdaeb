/*
 * Places a sign against the clicked face of a solid block: a standing sign, rotated to the
 * player's yaw, on an upward face, or a wall sign facing the clicked side otherwise. The checks
 * run in order and any failure returns false. The client returns true before placing; only the
 * server places the block, uses one item and may open the sign editor.
 */
package net;

// Item: block placement logic.
public class ItemBlockPlacement extends BlockBase
{
    public ItemBlockPlacement()
    {
        this.maxStackSize = 16;
        this.setCreativeTab(CreativeTabs.tabDecorations);
    }

    @Override
    public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float u, float v, float w)
    {
        // Clicking the underside of a block never places anything.
        if (side == Direction.DOWN)
        {
            return false;
        }

        if (!BlockUtil.isSolid(ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, pos)))))
        {
            return false;
        }

        GridPosition targetPos = BlockPosUtil.offset(pos, side);

        if (!MovementChecker.canPlayerEdit(player, targetPos, side, stack))
        {
            return false;
        }

        if (!ItemHelper3.canHarvest(Blocks.standingSign, world, targetPos))
        {
            return false;
        }

        if (world.isRemote)
        {
            return true;
        }

        if (side == Direction.UP)
        {
            // Maps yaw to one of 16 steps, rounding to the nearest: yaw 0 gives 180*16/360 + 0.5 =
            // 8.5, floored to 8; yaw 170 gives about 16.06, floored to 16, and &15 wraps it to 0.
            int rotation = MathHelper3.floor((double)((player.rotationYaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
            WorldFacade.tryPlace(world, targetPos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.standingSign), CropBlock3.AGE, IntegerUtils.boxInt(rotation)), 3);
        }
        else
        {
            WorldFacade.tryPlace(world, targetPos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.wallSign), HorizontalPanelBlock.FACING, side), 3);
        }

        stack.stackSize--;
        BlockEntity blockEntity = WorldFacade.getRecord(world, targetPos);
       
        // The editor opens only when the record at the placed position is an EntityHandle and
        // EntityHelper4.canPlace returns false; the stack has already been decremented by then.
        if (blockEntity instanceof EntityHandle && !EntityHelper4.canPlace(world, player, targetPos, stack))
        {
            MovementChecker.openEditSign(player, (EntityHandle)blockEntity);
        }

        return true;
    }
}
