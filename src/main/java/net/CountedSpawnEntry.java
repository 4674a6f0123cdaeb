/*
 * Holds a structure piece class with a group size and a count limit; callers track usage through
 * currentCount.
 */
package net;

class CountedSpawnEntry {
   public Class<? extends StructurePiece> entityClass;
   public final int groupSize;
   public int currentCount;
   public int maxCount;

   public CountedSpawnEntry(Class<? extends StructurePiece> entityClass, int groupSize, int maxCount) {
      this.entityClass = entityClass;
      this.groupSize = groupSize;
      this.maxCount = maxCount;
   }

   public boolean hasRoomFor(int count) {
      return this.maxCount == 0 || this.currentCount < this.maxCount;
   }

   /**
    * A maxCount of 0 means no limit. Otherwise there is room while currentCount is below maxCount,
    * so a max of 4 allows counts 0 to 3.
    */
   public boolean hasRoom() {
      return this.maxCount == 0 || this.currentCount < this.maxCount;
   }
}
