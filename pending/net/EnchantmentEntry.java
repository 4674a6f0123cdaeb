package net;

/**
 * Holds a type id and grid position with a level and power that are set after construction.
 */
public class EnchantmentEntry {
   private final int typeId;
   private final GridPosition enchantment;
   private int level;
   private int power;

   public EnchantmentEntry(int typeId, GridPosition enchantment) {
      this.typeId = typeId;
      this.enchantment = enchantment;
   }

   public GridPosition getEnchantment() {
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
