/*
 * Passes one short field through unchanged, then gives its unboxed value and the connection's
 * EntityHandle2 to ShortMath.apply.
 */
package net;

final class ItemSlotUpdater extends Logger3 {
   @Override
   public void registerMap() {
      this.map(DataKey.SHORT);
      this.handler((PacketHandler)(wrapper) -> {
         Short rawValue = (Short)ActionHelper.get(wrapper, DataKey.SHORT, 0);
         short value = ShortCodec.unbox(rawValue);
         EntityHandle2 handle = (EntityHandle2)TypeCaster.get(ActionHelper.getConnection(wrapper), EntityHandle2.class);
         ShortMath.apply(handle, value);
      });
   }
}
