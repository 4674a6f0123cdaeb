/*
 * Adds one trade to the table: a book plus emeralds buys an enchanted book whose enchantment comes
 * at random from Enchantment.ALL.
 */
package net;

import java.util.Random;

class RandomBookLootFunction implements LootFunction {
    @Override
    public void apply(Attachment table, Random rand) {
        Enchantment enchantment = Enchantment.ALL[RandomUtil.nextInt(rand, Enchantment.ALL.length)];
        int i = MathHelper3.nextInt(rand, EnchantmentUtil.getWeight(enchantment), EnchantmentUtil.getMaxLevel(enchantment));
        ItemStack itemstack = EnchantedBookFactory.create(Items.enchantedBook, new EnchantmentData(enchantment, i));
        // The emerald count rises with level i; for i = 2 it is 2 + RandomUtil.nextInt(rand, 25) +
        // 6, so 8 plus that roll, and anything above 64 is clamped to 64.
        int j = 2 + RandomUtil.nextInt(rand, 5 + i * 10) + 3 * i;
        if (j > 64) {
            j = 64;
        }

        table.add(new Effect(new ItemStack(Items.book), new ItemStack(Items.emerald, j), itemstack));
    }
}
