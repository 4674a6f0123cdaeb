/*
 * Colours grass and fern items with MathHelper.clampedDistance(0.5, 1.0) on every render pass; any
 * other FeatureConfig read from the metadata falls through to the parent's foliage colour.
 */
package net;

import com.google.common.base.Function;

public class FoliageBlock extends ColoredBlock
{
    public FoliageBlock(Block block, Block otherBlock, Function<ItemStack, String> nameFunction)
    {
        super(block, otherBlock, nameFunction);
    }

    @Override
    public int getFoliageColor(ItemStack stack, int pass)
    {
        FeatureConfig type = FeatureConfigLookup.fromMetadata(ItemStackUtil.getMetadata(stack));
        return type != FeatureConfig.GRASS && type != FeatureConfig.FERN ? super.getFoliageColor(stack, pass) : MathHelper.clampedDistance(0.5D, 1.0D);
    }
}
