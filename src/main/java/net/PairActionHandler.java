/*
 * Reads two ints and passes both through unchanged, then uses them as x and z to update the block
 * data cache stored for the connection.
 */
package net;

class PairActionHandler extends Logger2 {
   final SpawnRegistry registry;

   PairActionHandler(SpawnRegistry registry) {
      super();
      this.registry = registry;
   }

   @Override
   public void registerMap() {
      this.handler((WrapperHandler) wrapper -> {
         // x is read before z because the fields are consumed in wire order.
         int x = IntegerUtil.unbox((Integer) ConnectionHelper2.passthrough(wrapper, WireTypes.INT));
         int z = IntegerUtil.unbox((Integer) ConnectionHelper2.passthrough(wrapper, WireTypes.INT));
         BlockDataCache cache = (BlockDataCache) StorageAccess.get(ConnectionHelper2.user(wrapper), BlockDataCache.class);
         ChunkAccessor.updateAt(cache, x, z);
      });
   }
}
