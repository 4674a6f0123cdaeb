/*
 * Enchantment for breakable items, and also tools, with three levels whose minimum enchantability
 * grows by 8 per level.
 */
package net;

import java.util.Random;

public class DurabilityEnchantment extends BaseEnchantment {
   protected DurabilityEnchantment(int par1, ResourceLocation par2MinecraftKey, int par3) {
      super(par1, par2MinecraftKey, par3, EnchantmentTarget.BREAKABLE);
      this.setName("durability");
   }

   @Override
   public int getMinEnchantability(int par1) {
      // Level 1 gives 5; level 3 gives 5 + 2 * 8 = 21.
      return 5 + (par1 - 1) * 8;
   }

   @Override
   public int getMaxEnchantability(int par1) {
      // The ceiling adds 50 to the base class's minimum for the level, not to the value from this
      // class's override.
      return super.getMinEnchantability(par1) + 50;
   }

   @Override
   public int getMaxLevel() {
      return 3;
   }

   @Override
   public boolean canApply(ItemStack par1ItemStack) {
      return BlockUtil2.isTool(par1ItemStack) || super.canApply(par1ItemStack);
   }

   public static boolean shouldRandomlyApply(ItemStack tack, int curLevel, Random present) {
      // For armor, a random float under 0.6 returns false at once. Otherwise the result is true
      // only when RandomUtil.nextInt with bound curLevel + 1 yields a value above 0.
      return BlockUtil2.getItem(tack) instanceof ArmorItem && RandomUtil.nextFloat(present) < 0.6F?false:RandomUtil.nextInt(present, curLevel + 1) > 0;
   }
}
