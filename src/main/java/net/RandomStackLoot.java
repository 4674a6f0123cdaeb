package net;

import java.util.Random;

/**
 * Helper class related to generating random items
 *
 * @see LootEntry
 */
class RandomStackLoot implements LootFunction {
    /**
     * The item stack
     */
    public ItemStack stack;
    /**
     * The random amount range
     */
    public RandomRange range;

    /**
     * Construction method from base data
     *
     * @param baseBlock The base block
     * @param amount The random amount range, or null for a fixed amount of one
     */
    public RandomStackLoot(BlockBase baseBlock, RandomRange amount) {
        this.stack = new ItemStack(baseBlock);
        this.range = amount;
    }

    @Override
    public void apply(Attachment consumer, Random random) {
        int i = 1;

        if (this.range != null) {
            i = this.range.pick(random);
        }

        ItemStack itemstack = new ItemStack(Items.emerald, i, 0);
        ItemStack itemstack1 = BlockStateUtil2.applyRandom(random, new ItemStack(ItemStackUtil.getItem(this.stack), 1, ItemStackUtil.getMetadata(this.stack)), 5 + RandomUtil.nextInt(random, 15));
        consumer.add(new Effect(itemstack, itemstack1));
    }
}
