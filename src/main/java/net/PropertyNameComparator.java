/*
 * Orders properties by passing their names to Strings.compareTo; the owner plays no part in the
 * comparison.
 */
package net;

import java.util.Comparator;

class PropertyNameComparator implements Comparator<IProperty> {
   final BlockStateContainer owner;

   PropertyNameComparator(BlockStateContainer owner) {
      this.owner = owner;
   }

   @Override
   public int compare(IProperty first, IProperty second) {
      return Strings.compareTo(PropertyAccessor2.getName(first), PropertyAccessor2.getName(second));
   }
}
