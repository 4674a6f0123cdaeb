package net;

import java.util.Comparator;

class PropertyNameComparator implements Comparator<PropertyEnum> {
   final BlockStateContainer owner;

   PropertyNameComparator(BlockStateContainer owner) {
      this.owner = owner;
   }

   @Override
   public int compare(PropertyEnum first, PropertyEnum second) {
      return Strings.compareTo(PropertyAccessor2.getName(first), PropertyAccessor2.getName(second));
   }
}
