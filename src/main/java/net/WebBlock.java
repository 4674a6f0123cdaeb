package net;

import java.util.Random;

/**
 * Ice (79): slippery; it melts into water when the light is bright enough, and breaking it leaves
 * flowing water over a solid or liquid block; it drops nothing unless harvested with silk touch.
 */
public class WebBlock extends AbstractBlockRenderer
{
    public WebBlock()
    {
        super(BlockMaterial.webMaterial, false);
        this.slipperiness = 0.98f;
        setReplaceable(true);
        setCreativeTab(CreativeTabs.blocksTab);
    }

    @Override
    public RenderLayer getRenderLayer()
    {
        return RenderLayer.TRANSLUCENT;
    }

    @Override
    public void harvestBlock(
            final World world, final PlayerEntity player,
            final GridPosition pos, final BlockState2 state,
            final TileEntity blockEntity)
    {
        // Particles and the motion scale apply on every harvest, before the silk touch check
        // decides what drops.
        MovementChecker.spawnBreakParticles(
            player, ParticleTypes.byBlockId[Block.getId(this)]);

        MovementChecker.setMotionScale(player, 0.025F);

        // Only a silk touch harvest yields an item, since quantityDropped always returns zero.
        if (canHarvest() && BlockStateUtil2.hasSilkTouch(player))
        {
            final ItemStack drop = createDropStack(state);

            if (drop != null)
                spawnItemEntity(world, pos, drop);
        }
        else
        {
            // In an ultrawarm dimension this returns early, so neither experience nor a
            // replacement block is produced.
            if (DimensionType.isUltrawarm(world.dimension))
            {
                WorldFacade.isEmpty(world, pos);
                return;
            }
           
            dropExperience(world, pos, 
                state, 
                    BlockStateUtil2.getFortune(player));

            final BlockState2 below = WorldFacade.getChunkData(
                world, BlockPosUtil.below(pos));

            final BlockMaterial material = 
                BlockStateUtil3.getBlock(below).getMaterial();

            // When the block below is neither liquid nor solid material, the position is left
            // as harvested.
            if (BlockUtil.isLiquid(material) || 
                BlockUtil.isSolidMaterial(material))
            {
                /* Replace this block when the block below allows it. */
                WorldFacade.canStore(world, pos, 
                    Blocks.harvestReplacement.getDefaultState());
            }
        }
    }
   
    /**
     * How many items should this {@code Block} drop when harvested?.
     * 
     * @param random The random number generator associated with the dropping.
     * @return How many items should this {@code Block} drop when harvested?
     */
    @Override
    public int quantityDropped(final Random random) { return 0; }
       
    /**
     * Runs a scheduled tick for this block.
     */
    @Override
    public void scheduledTick(
            final World world, final GridPosition pos, final BlockState2 state,
            final Random random)
    {
        // The threshold falls as the light level rises; at light level 1 the count must exceed 10.
        if (WorldFacade.countItems(world, SignalType.BLOCK, pos) 
                > 11 - getLightLevel())
        {
            if (DimensionType.isUltrawarm(world.dimension))
                WorldFacade.isEmpty(world, pos);
            else
            {
                dropExperience(world, pos, WorldFacade.getChunkData(world, pos), 0);
               
                /* Replace this block. */
                WorldFacade.canStore(world, pos, Blocks.meltReplacement.getDefaultState());
            }
        }
    }
   
    @Override
    public int getPushReaction() { return 0; }
}
