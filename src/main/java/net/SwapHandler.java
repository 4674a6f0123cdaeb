/*
 * Converts a single position field from the POSITION_NEW encoding to POSITION, with nothing else
 * mapped.
 */
package net;

class SwapHandler extends Logger2 {
   final ScopeRegistry scopeRegistry;

   SwapHandler(ScopeRegistry scopeRegistry) {
      super();
      this.scopeRegistry = scopeRegistry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.POSITION_NEW, WireTypes.POSITION);
   }
}
