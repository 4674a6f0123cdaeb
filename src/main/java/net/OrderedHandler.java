/*
 * Passes a var-int through, then converts the following block position from the POSITION_NEW
 * encoding to POSITION.
 */
package net;

class OrderedHandler extends Logger2 {
   final ScopeRegistry scopeRegistry;

   OrderedHandler(ScopeRegistry scopeRegistry) {
      super();
      this.scopeRegistry = scopeRegistry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.VAR_INT);
      this.map(WireTypes.POSITION_NEW, WireTypes.POSITION);
   }
}
