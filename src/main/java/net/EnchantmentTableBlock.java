/*
 * An enchanting table block that stands three quarters high and, on the server, opens the
 * container of its Slime block entity when used. Each random display tick it scans the outer ring
 * of the 5x5 square around it, at its own height and one above, for bookshelves. For each shelf it
 * finds, it spawns particles above the table, moving toward that shelf. When it is harvested with
 * an enchanted stack, it passes that enchantment to its block entity through EnchantingHelper.
 */
package net;

import java.util.Random;

public class EnchantmentTableBlock extends ConnectingBlock
{
    protected EnchantmentTableBlock()
    {
        super(BlockMaterial.plantMaterial, Item.ENCHANTING_TABLE_COLOR);
        // The box stops at 0.75 in y, so the table is lower than a full block.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
        setLightLevel(0);
        setCreativeTab(CreativeTabs.DECORATIONS);
    }

    /**
     * This and isOpaqueCube both answer false, matching the 0.75-high box that does not fill its
     * cell.
     */
    @Override
    public boolean isFullBlock()
    {
        return false;
    }

    @Override
    public void randomDisplayTick(World world, GridPosition pos, BlockState2 state, Random random)
    {
        super.randomDisplayTick(world, pos, state, random);

        for (int offsetX = -2; offsetX <= 2; ++offsetX)
        {
            for (int offsetZ = -2; offsetZ <= 2; ++offsetZ)
            {
                // For the middle three x columns only z -2 and 2 are visited, because at z -1 the
                // loop jumps to 2. That skips the 3x3 core and leaves the 16 ring cells.
                if (offsetX > -2 && offsetX < 2 && offsetZ == -1)
                {
                    offsetZ = 2;
                }

                // Each ring cell gets a 1 in 16 chance per display tick.
                if (RandomUtil.nextInt(random, 16) == 0)
                {
                    for (int offsetY = 0; offsetY <= 1; ++offsetY)
                    {
                        if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(pos, offsetX, offsetY, offsetZ))) == Blocks.BOOKSHELF)
                        {
                            // Checks the cell halfway to the shelf, where integer division maps 2
                            // to 1, -2 to -1, and 1 or -1 to 0. If that cell is not locked, the y
                            // loop stops for this ring cell.
                            if (!WorldFacade.isLocked(world, BlockPosUtil.offset(pos, offsetX / 2, 0, offsetZ / 2)))
                            {
                                break;
                            }

                            // The particle starts at the table's centre, two blocks up. Its
                            // velocity is the shelf offset jittered by up to half a block
                            // sideways, and in y it is the offset lowered by 1 to 2.
                            WorldFacade.spawnRegion(world, ParticleType.ENCHANTMENT_TABLE, BlockPosUtil.getX(pos) + 0.5D, BlockPosUtil.getY(pos) + 2.0D, BlockPosUtil.getZ(pos) + 0.5D, offsetX + RandomUtil.nextFloat(random) - 0.5D, offsetY - RandomUtil.nextFloat(random) - 1.0F, offsetZ + RandomUtil.nextFloat(random) - 0.5D);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 3;
    }

    /**
     * Returns a new instance of this block's tile entity.
     */
    @Override
    public BlockEntity createTileEntity(World world, int meta)
    {
        return new Slime();
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ)
    {
        // The container opens only on the server, but true is returned on both sides so the click
        // counts as handled.
        if (!world.isRemote)
        {
            BlockEntity blockEntity = WorldFacade.getRecord(world, pos);

            if (blockEntity instanceof Slime)
            {
                MovementChecker.openContainer(player, (Slime)blockEntity);
            }
        }

        return true;
    }

    @Override
    public void onBlockHarvested(World world, GridPosition pos, BlockState2 state, LivingCreature entity, ItemStack stack)
    {
        super.onBlockHarvested(world, pos, state, entity, stack);

        // Only an enchanted stack changes the block entity; a plain one leaves it as it is.
        if (ItemStackUtil.hasEnchantment(stack))
        {
            BlockEntity blockEntity = WorldFacade.getRecord(world, pos);

            if (blockEntity instanceof Slime)
            {
                EnchantingHelper.setPower((Slime)blockEntity, ItemStackUtil.getEnchantment(stack));
            }
        }
    }
}
