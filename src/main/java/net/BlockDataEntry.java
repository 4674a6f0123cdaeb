/*
 * Holds a fixed block id, data and light value plus one mutable int count, served through
 * ValueStore.
 */
package net;

public class BlockDataEntry implements ValueStore {
   private final byte blockId;
   private final short data;
   private final byte light;
   private int value;

   public BlockDataEntry(byte blockId, short data, byte light, int value) {
      this.blockId = blockId;
      this.data = data;
      this.light = light;
      this.value = value;
   }

   /**
    * Narrows each int by truncation, keeping the low 8 or 16 bits: block id 300 becomes 44 and
    * data 70000 becomes 4464.
    */
   public BlockDataEntry(int blockId, int data, int light, int value) {
      this((byte)blockId, (short)data, (byte)light, value);
   }

   @Override
   public byte getType() {
      return this.blockId;
   }

   @Override
   public byte getFlags() {
      // Keeps the low four bits of data, so data 0x2B gives 11.
      return (byte)(this.data & 15);
   }

   @Override
   public short getValueAt(int index) {
      // index is ignored; every index returns the same data value.
      return this.data;
   }

   @Override
   public byte getMode() {
      return this.light;
   }

   @Override
   public int size() {
      // Returns the count last set by the constructor or setCount.
      return this.value;
   }

   @Override
   public void setCount(int value) {
      this.value = value;
   }
}
