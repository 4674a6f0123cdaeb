/*
 * Walks every position in the box from range.min to range.max, reusing one mutable position that
 * it creates at min on the first call and then steps in place, with x moving fastest, then y, then
 * z. Iteration ends once the position equals range.max, and each call returns the same object, so
 * a caller that keeps an earlier result sees it change.
 */
package net;

import com.google.common.collect.AbstractIterator;

class BlockBoxIterator extends AbstractIterator<MutableGridPosition>
{
   private MutableGridPosition current = null;
    final MutablePositionIterable range;

   BlockBoxIterator(MutablePositionIterable range)
   {
      this.range = range;
   }

   @Override
    protected MutableGridPosition computeNext()
   {
      if (current == null)
      {
         current = new MutableGridPosition(
         BlockPosUtil.getX(range.min), BlockPosUtil.getY(range.min), BlockPosUtil.getZ(range.min));
         return current;
      }
      else
      {
         // The check comes before any stepping, so max itself is still returned once.
         if (current.equals(range.max))
            return endOfData();
         else
         {
            int x = ChunkUtil.getChunkX(current);
            int y = ChunkUtil.getHeight(current);
            int z = ChunkUtil.getChunkZ(current);

            // For min (0,0,0) and max (1,1,0) the order is (0,0,0), then (1,0,0), then x resets as
            // y rises to (0,1,0), then (1,1,0), which ends the walk.
            if (x < BlockPosUtil.getX(range.max))
               x++;
            else if (y < BlockPosUtil.getY(range.max))
            {
               x = BlockPosUtil.getX(range.min);
               y++;
            }
            else if (z < BlockPosUtil.getZ(range.max))
            {
               x = BlockPosUtil.getX(range.min);
               y = BlockPosUtil.getY(range.min);
               z++;
            }

            MutableGridPosition.setX(current, x);
            MutableGridPosition.setY(current, y);
            MutableGridPosition.setZ(current, z);

            return current;
         }
      }
   }
}
