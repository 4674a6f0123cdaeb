/*
 * Decodes a chunk-data packet into per-section byte layers and stores them in the connection's
 * BlockDataCache. run reads six integers: the chunk coordinates and four section masks. It then
 * walks the primary and secondary masks with isBitSet, reading one byte array for each set bit.
 * Both layer arrays go to ChunkAccessor.copyLayers, and then the channel is flushed. run and
 * isBitSet both branch on BlockRegistry.getMarkers().
 */
package net;

class ChunkDataReader implements ExceptionLoggingCallback {
   final ProtocolHandler owner;

   ChunkDataReader(ProtocolHandler networkmanager) {
      this.owner = networkmanager;
   }

   @Override
   public void run(Packet3 S21PacketChunkData) throws Exception {
      // Values are taken in this order: chunkX, chunkZ, primary mask, secondary mask, then the
      // primary and secondary empty masks.
      int chunkX = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      Logger2[] markers = BlockRegistry.getMarkers();
      int chunkZ = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      int primaryMask = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      int secondaryMask = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      int primaryEmptyMask = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      int secondaryEmptyMask = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(S21PacketChunkData, PacketField.INTEGER));
      // Indexed by section 0–15. A slot stays null when neither the data mask nor the empty mask
      // has its bit, so copyLayers receives null for those sections.
      byte[][] primaryLayers = new byte[16][];

      // Bits 0 and 17 mark extra entries outside the 16 sections; their data is read and dropped
      int index = this.isBitSet(primaryMask, 0) ? 1 : 0;
      if (markers == null) {
         if (index != 0) {
            ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
         }

         index = 0;
      }

      int secondaryLength;
      if (markers == null) {
         // Section i uses mask bit i+1, and arrays are read in ascending section order. For
         // primaryMask 0b110, sections 0 and 1 get arrays from the packet. A section whose bit is
         // clear in primaryMask but set in primaryEmptyMask gets the shared
         // BlockDataCache.lightFlags array, not a new one.
         for(; index < 16; ++index) {
            if (this.isBitSet(primaryMask, index + 1)) {
               primaryLayers[index] = (byte[])ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
            } else if (this.isBitSet(primaryEmptyMask, index + 1)) {
               primaryLayers[index] = BlockDataCache.lightFlags;
            }
         }

         if (this.isBitSet(primaryMask, 17)) {
            ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
         }

         // Without markers, both layer arrays cover all 16 sections.
         secondaryLength = 16;
      } else {
         // With markers, no primary section is read, and the secondary array gets length 1 or 0
         // depending on primaryMask bit index+1.
         secondaryLength = this.isBitSet(primaryMask, index + 1) ? 1 : 0;
      }

      byte[][] secondaryLayers = new byte[secondaryLength][];
      int secondaryIndex = this.isBitSet(secondaryMask, 0) ? 1 : 0;
      if (markers == null) {
         if (secondaryIndex != 0) {
            ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
         }

         secondaryIndex = 0;
      }

      if (markers == null) {
         // Same scheme as the primary loop, applied to secondaryMask and secondaryEmptyMask.
         for(; secondaryIndex < 16; ++secondaryIndex) {
            if (this.isBitSet(secondaryMask, secondaryIndex + 1)) {
               secondaryLayers[secondaryIndex] = (byte[])ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
            } else if (this.isBitSet(secondaryEmptyMask, secondaryIndex + 1)) {
               secondaryLayers[secondaryIndex] = BlockDataCache.lightFlags;
            }
         }

         if (this.isBitSet(secondaryMask, 17)) {
            ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
         }
      } else if (this.isBitSet(secondaryMask, secondaryIndex + 1)) {
         ConnectionHelper2.read(S21PacketChunkData, PacketField.BYTE_ARRAY);
      }

      // The cache is found by class on the packet's connection and receives both layer arrays with
      // the chunk coordinates; only after that is the channel flushed.
      BlockDataCache cache = (BlockDataCache)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getConnection(S21PacketChunkData), BlockDataCache.class);
      ChunkAccessor.copyLayers(cache, primaryLayers, secondaryLayers, chunkX, chunkZ);
      ConnectionHelper2.flushChannel(S21PacketChunkData);
      if (Logger2.getMarkers() == null) {
         BlockRegistry.setMarkers(new Logger2[3]);
      }

   }

   /**
    * Tests bit index of bits. Without markers, the masked value is first reduced to 0 or 1. For
    * bits 0b100 and index 2, the mask gives 4, which becomes 1, so the result is true; index 1
    * gives 0 and false.
    */
   private boolean isBitSet(int bits, int index) {
      Logger2[] markers = BlockRegistry.getMarkers();
      int result = bits & 1 << index;
      if (markers == null) {
         result = result != 0 ? 1 : 0;
      }

      return (result & 1) != 0;
   }
}
