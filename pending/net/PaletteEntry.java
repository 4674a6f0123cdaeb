/*
 * Pairs a block state with a packed short position inside its owning chunk section, and works out
 * the absolute position when asked.
 */
package net;

public class PaletteEntry {
   private final short packed;
   private final BlockState state;
   final ChunkSection owner;

   public PaletteEntry(ChunkSection owner, short packed, BlockState state) {
      this.owner = owner;
      this.packed = packed;
      this.state = state;
   }

   /**
    * owner and packed are assigned before getPosition is called because the state lookup needs
    * both to know where in the chunk to read.
    */
   public PaletteEntry(ChunkSection owner, short packed, Chunk2 chunk) {
      this.owner = owner;
      this.packed = packed;
      this.state = WorldAccess4.getBlockStateAt(chunk, this.getPosition());
   }

   /**
    * Unpacks bits 12-15, bits 0-7 and bits 8-11 as the second, third and fourth arguments to
    * getBlockAt, so 0x3A05 gives 3, 5 and 10; the masks also strip sign extension from a negative
    * short, and each call builds a new BlockPos.
    */
   public BlockPos getPosition() {
      return new BlockPos(ChunkKey.getBlockAt(ChunkSection.getCoords(this.owner), this.packed >> 12 & 15, this.packed & 255, this.packed >> 8 & 15));
   }

   public short getPacked() {
      return this.packed;
   }

   public BlockState getState() {
      return this.state;
   }
}
