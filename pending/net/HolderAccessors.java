package net;

public class HolderAccessors {
   public static HitVector getHitVector(HitResult h) {
      return h.getHitVector();
   }

   public static GridPosition getPosition(HitResult h) {
      return h.getPosition();
   }

   public static Direction getSide(HitResult h) {
      return h.getSide();
   }
}
