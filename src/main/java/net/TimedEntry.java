package net;

/**
 * Pairs a grid position with a long timestamp in mutable package-private fields.
 */
class TimedEntry {
   GridPosition entity;
   long timestamp;

   public TimedEntry(GridPosition entity, long timestamp) {
      this.entity = entity;
      this.timestamp = timestamp;
   }
}
