/*
 * Weapon enchantment with two levels. Minimum enchantability is 5 at level 1 and 25 at level 2;
 * the ceiling is the base minimum plus 50.
 */
package net;

public class KnockbackEnchantment extends BaseEnchantment {
   protected KnockbackEnchantment(int par1, ResourceLocation par2MinecraftKey, int par3) {
      super(par1, par2MinecraftKey, par3, EnchantmentTarget.WEAPON);
      this.setName("knockback");
   }

   @Override
   public int getMinEnchantability(int par1) {
      return 5 + 20 * (par1 - 1);
   }

   @Override
   public int getMaxEnchantability(int par1) {
      return super.getMinEnchantability(par1) + 50;
   }

   @Override
   public int getMaxLevel() {
      return 2;
   }
}
