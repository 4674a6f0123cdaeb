/*
 * Ore block whose drop item, drop count, fortune bonus and experience depend on which registered
 * ore instance it is, found by identity comparison against the Blocks constants. Ores that drop
 * something other than their own block item get the fortune multiplier and experience; any other
 * instance drops itself once with no experience.
 */
package net;

import java.util.Random;

public class OreBlock2 extends Block {
    public OreBlock2() {
        this(BlockUtil.forMaterial(BlockMaterial.plantMaterial));
    }

    public OreBlock2(Item item) {
        super(BlockMaterial.plantMaterial, item);
        this.setCreativeTab(CreativeTabs.BLOCKS);
    }

    /**
     * Get the Item that this Block should drop when harvested.
     */
    @Override
    public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
        // Each listed ore maps to its material item; any other instance of this class drops its
        // own block item.
        return this == Blocks.COAL_ORE ? Items.COAL : (this == Blocks.DIAMOND_ORE ? Items.DIAMOND : (this == Blocks.LAPIS_ORE ? Items.DYE : (this == Blocks.EMERALD_ORE ? Items.EMERALD : (this == Blocks.QUARTZ_ORE ? Items.QUARTZ : ItemUtil.getItemFromBlock(this)))));
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random random) {
        // Lapis yields 4 to 8 items, since nextInt(5) gives 0 to 4; every other ore yields one.
        return this == Blocks.LAPIS_ORE ? 4 + RandomUtil.nextInt(random, 5) : 1;
    }

    /**
     * Get the quantity dropped based on the given fortune level
     */
    @Override
    public int getQuantityDropped(int fortune, Random random) {
        // The fortune bonus applies only when fortune is positive and the item dropped for the
        // first state in the container differs from the block's own item.
        if (fortune > 0 && ItemUtil.getItemFromBlock(this) != this.getItemDropped((BlockState2) IteratorHelper.nextElement(IterableHelper.iterator(SharedState.getItems(getStateContainer()))), random, fortune)) {
            // With fortune 3, nextInt(5) - 1 gives -1 to 3; clamping makes -1 and 0 both a
            // multiplier of 1, so the multiplier is 1 with chance 2/5 and 2, 3 or 4 with 1/5 each.
            int j = RandomUtil.nextInt(random, fortune + 2) - 1;

            if (j < 0) {
                j = 0;
            }

            return this.quantityDropped(random) * (j + 1);
        } else {
            return this.quantityDropped(random);
        }
    }

    @Override
    public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
        super.dropBlockWithChance(world, pos, state, chance, fortune);

        // The base drop above always happens first; experience follows only for ores that drop
        // something other than their own block item.
        if (this.getItemDropped(state, world.rand, fortune) != ItemUtil.getItemFromBlock(this)) {
            int i = 0;

            // Ores not named in this chain keep i at 0.
            if (this == Blocks.COAL_ORE) {
                i = MathHelper3.nextIntInRange(world.rand, 0, 2);
            } else if (this == Blocks.DIAMOND_ORE) {
                i = MathHelper3.nextIntInRange(world.rand, 3, 7);
            } else if (this == Blocks.EMERALD_ORE) {
                i = MathHelper3.nextIntInRange(world.rand, 3, 7);
            } else if (this == Blocks.LAPIS_ORE) {
                i = MathHelper3.nextIntInRange(world.rand, 2, 5);
            } else if (this == Blocks.QUARTZ_ORE) {
                i = MathHelper3.nextIntInRange(world.rand, 2, 5);
            }

            this.dropXpOnBlockBreak(world, pos, i);
        }
    }

    /**
     * Gets the metadata at the given position; always 0 for ores.
     */
    @Override
    public int getMetaAt(World world, GridPosition pos) {
        return 0;
    }

    /**
     * Gets the metadata of the dropped item: the blue dye index for lapis, else 0.
     */
    @Override
    public int damageDropped(BlockState2 state) {
        return this == Blocks.LAPIS_ORE ? ConstantAccess.getIndex(DyeColor.BLUE) : 0;
    }
}
