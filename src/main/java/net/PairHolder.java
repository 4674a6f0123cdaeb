package net;

/**
 * Holds one final PairValue fixed at construction and one mutable PairValue that starts null.
 */
final class PairHolder {
   public final PairValue second;
   public PairValue that;

   private PairHolder(PairValue value) {
      this.second = value;
   }

   PairHolder(PairValue value, PairHolderAccess access) {
      this(value);
   }
}
