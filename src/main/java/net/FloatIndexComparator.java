/*
 * Comparator over Integer positions into a float array. It sorts them so that the position whose
 * stored value is larger comes first.
 */
package net;

import java.util.Comparator;

class FloatIndexComparator implements Comparator {
   final float[] distances;
   final VertexBuilder owner;

   FloatIndexComparator(VertexBuilder owner, float[] distances) {
      this.owner = owner;
      this.distances = distances;
   }

   // Orders indices by descending value
   public int compareIndices(Integer first, Integer second) {
      // The second index's value is passed first, which reverses the order the helper would give.
      // Both indices must lie within distances, or the lookup throws.
      return FloatUtil.compare(this.distances[IntCodec.unboxInt(second)], this.distances[IntCodec.unboxInt(first)]);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareIndices((Integer)first, (Integer)second);
   }
}
