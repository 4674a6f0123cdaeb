/*
 * Converts a position from POSITION to POSITION_NEW and passes a var-int through. It then replaces
 * that var-int with the value getBlockLight returns for it on the protocol's surface.
 */
package net;

class ScoreUpdateHandler extends Logger2 {
   final SpawnRegistry registry;

   ScoreUpdateHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.map(WireTypes.POSITION, WireTypes.POSITION_NEW);
      this.map(WireTypes.VAR_INT);
      this.handler((WrapperHandler) wrapper -> {
         // Index 0 among VAR_INT values is the var-int mapped just above, because the position
         // before it is of a different type.
         int id = IntegerUtil.unbox((Integer) ConnectionHelper2.get(wrapper, WireTypes.VAR_INT, 0));
         ConnectionHelper2.set(wrapper, WireTypes.VAR_INT, 0, IntegerUtil.box(WorldAccessor.getBlockLight(RenderHelper2.getSurface((LevelProtocol) SpawnRegistry.protocolOf(this.registry)), id)));
      });
   }
}
