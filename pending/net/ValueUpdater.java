/*
 * Packet handler that rewrites a packet's first integer field in place. It reads that value, maps
 * it through the inventory taken from the source's connection state, and writes the resulting
 * index back to the same field.
 */
package net;

class ValueUpdater implements PacketHandler {
   final InventoryProtocol source;

   ValueUpdater(InventoryProtocol source) {
      this.source = source;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int value = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, PacketField.INTEGER, 0));
      Inventory inventory = StateAccessor3.getInventory(this.source.connectionState);
      ConnectionHelper2.write(packet, PacketField.INTEGER, 0, IntegerUtils.boxInt(CachedIdHolder.getIndex(inventory, value)));
   }
}
