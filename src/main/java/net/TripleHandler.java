/*
 * Passes a var-int through, converts the following position from POSITION_NEW to POSITION, then
 * passes a byte through.
 */
package net;

class TripleHandler extends Logger2 {
   final ScopeRegistry scopeRegistry;

   TripleHandler(ScopeRegistry scopeRegistry) {
      super();
      this.scopeRegistry = scopeRegistry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.POSITION_NEW, WireTypes.POSITION);
      this.map(WireTypes.BYTE);
   }
}
