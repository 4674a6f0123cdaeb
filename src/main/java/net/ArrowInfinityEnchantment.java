/*
 * Bow enchantment named arrowInfinite with a single level. Its enchantability window is fixed at
 * 20 to 50 whatever level is passed.
 */
package net;

public class ArrowInfinityEnchantment extends BaseEnchantment {
   public ArrowInfinityEnchantment(int par1, ResourceLocation par2MinecraftKey, int par3) {
      super(par1, par2MinecraftKey, par3, EnchantmentTarget.BOW);
      this.setName("arrowInfinite");
   }

   @Override
   public int getMinEnchantability(int par1) {
      return 20;
   }

   @Override
   public int getMaxEnchantability(int par1) {
      return 50;
   }

   @Override
   public int getMaxLevel() {
      return 1;
   }
}
