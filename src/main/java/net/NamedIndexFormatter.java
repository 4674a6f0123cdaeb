/*
 * An item block whose display name can carry a per-damage suffix: once a names array is set, a
 * stack whose damage indexes into it gets the base name, a dot and that entry.
 */
package net;

public class NamedIndexFormatter extends ItemBlock {
   private final Block block;
   private String[] names;

   public NamedIndexFormatter(Block block, boolean hasSubtypes) {
      super(block);
      this.block = block;
      // Only subtype blocks get max damage 0 and subtypes turned on.
      if(hasSubtypes) {
         this.setMaxDamage(0);
         this.setHasSubtypes(true);
      }

   }

   @Override
   public int resolveIndex(ItemStack stack, int pass) {
      return ItemHelper3.getFlammability(this.block, ItemHelper3.stackFromId(this.block, ItemStackUtil.getDamage(stack)));
   }

   @Override
   public int identity(int value) {
      return value;
   }

   public NamedIndexFormatter setNames(String[] names) {
      this.names = names;
      return this;
   }

   @Override
   public String format(ItemStack stack) {
      if(this.names == null) {
         return super.format(stack);
      } else {
         int damage = ItemStackUtil.getDamage(stack);
         String result;
         // Example: with names {"a","b"}, damage 1 gives the base name plus ".b"; damage 2 or a
         // negative damage falls back to the base name.
         if(damage >= 0 && damage < this.names.length) {
            StringBuilder builder = new StringBuilder();
            String base = super.format(stack);
            result = StringBuilderHelper.appendString(StringBuilderHelper.appendString(StringBuilderHelper.appendString(builder, base), "."), this.names[damage]).toString();
         } else {
            result = super.format(stack);
         }

         return result;
      }
   }
}
