/*
 * Converts a single position field from the POSITION_NEW encoding to POSITION; nothing else is
 * mapped.
 */
package net;

class PairHandler extends Logger2 {
   final ScopeRegistry scopeRegistry;

   PairHandler(ScopeRegistry scopeRegistry) {
      super();
      this.scopeRegistry = scopeRegistry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.POSITION_NEW, WireTypes.POSITION);
   }
}
