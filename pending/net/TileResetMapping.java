package net;

class TileResetMapping extends Logger2 {
   final ArrayRemapper owner;

   TileResetMapping(ArrayRemapper owner) {
      this.owner = owner;
   }

   @Override
   public void registerMap() {
      this.register((PacketHandler) (packet) -> {
         TileEntityBase tile = (TileEntityBase)NetworkManagerUtils.getComponent(ActionHelper.getPlayer(packet), TileEntityBase.class);
         TileEntityHelper.setData(tile, null);
         TileEntityHelper.setIndex(tile, -1);
      });
   }
}
