package net;

/**
 * An enchantment picked for an item, with the level it is picked at (and a power), both set after
 * construction.
 */
public class EnchantmentEntry {
   private final int typeId;
   public final Enchantment enchantment;
   public int level;
   private int power;

   public EnchantmentEntry(int typeId, Enchantment enchantment) {
      this.typeId = typeId;
      this.enchantment = enchantment;
   }

   public Enchantment getEnchantment() {
      return this.enchantment;
   }

   /**
    * Levels above 10 are stored as 10. There is no lower bound, so zero and negatives pass
    * through.
    */
   public void setLevel(int level) {
      if(level > 10) {
         level = 10;
      }

      this.level = level;
   }

   public int getLevel() {
      return this.level;
   }

   public void setPower(int power) {
      this.power = power;
   }

   public int getPower() {
      return this.power;
   }
}
