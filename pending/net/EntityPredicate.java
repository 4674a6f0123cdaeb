package net;

import com.google.common.base.Predicate;

class EntityPredicate implements Predicate<Flag> {
   final Player target;

   EntityPredicate(Player target) {
      this.target = target;
   }

   @Override
   public boolean apply(Flag flag) {
      return FlagHelper2.isFlagSet(flag);
   }
}
