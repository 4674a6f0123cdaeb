/*
 * Mushroom plant block that spreads on random ticks, checks whether its ground and light let it
 * stay, and can be turned into a big mushroom. scheduledTick counts nearby copies of this block,
 * takes a short random walk to a spot that passes canBlockStay, and places a copy there. grow
 * removes the block, runs a big-mushroom feature and puts the block back if that fails. canPlace
 * and place send some calls, chosen by a random float, into grow.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class MushroomBlock extends BushBlock implements BlockBehavior{
   protected MushroomBlock() {
      float radius = 0.2F;
      // Bounds span 0.3 to 0.7 on x and z and rise 0.4, a small box centred in the cell.
      this.setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.4F, 0.7F);
      this.setReplaceable(true);
   }

   @Override
   public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
      // Spreading is tried only when the draw out of 25 is zero; every other tick does nothing.
      if (RandomUtil.nextInt(random, 25) == 0) {
         byte remaining = 5;
         byte range = 4;
         // The box runs from pos minus (4,1,4) to pos plus (4,1,4), a 9 by 3 by 9 region that
         // includes pos itself.
         Iterator positions = BlockPosIterable.iterator(BlockPosUtil.getAllInBox(BlockPosUtil.add(pos, -range, -1, -range), BlockPosUtil.add(pos, range, 1, range)));

         // too many mushrooms nearby stop the spreading
         while (IteratorUtil.hasNext(positions)) {
            GridPosition nearby = (GridPosition) IteratorUtil.next(positions);
            if (BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, nearby)) == this) {
               // Five matches in the region end the tick before anything is placed; for example,
               // the block at pos plus four neighbours already bring the count to zero.
               --remaining;
               if (remaining <= 0) {
                  return;
               }
            }
         }

         // Offsets are a draw of 3 minus 1 on x and z, and the difference of two draws of 2 on y;
         // draws 2, 1, 0, 0 give the offset (1, 1, -1).
         GridPosition target = BlockPosUtil.add(pos, RandomUtil.nextInt(random, 3) - 1,
               RandomUtil.nextInt(random, 2) - RandomUtil.nextInt(random, 2), RandomUtil.nextInt(random, 3) - 1);

         for (int attempt = 0; attempt < 4; ++attempt) {
            if (WorldFacade.isLocked(world, target)
                  && this.canBlockStay(world, target, this.getDefaultState())) {
               // A valid target becomes the new origin, so the four steps form a random walk; an
               // invalid target leaves pos where it was, and the next target is drawn from that
               // same origin.
               pos = target;
            }

            target = BlockPosUtil.add(pos, RandomUtil.nextInt(random, 3) - 1,
                  RandomUtil.nextInt(random, 2) - RandomUtil.nextInt(random, 2), RandomUtil.nextInt(random, 3) - 1);
         }

         // The target left after the last step is checked again, because the loop only moved pos
         // and never placed anything.
         if (WorldFacade.isLocked(world, target) && this.canBlockStay(world, target, this.getDefaultState())) {
            WorldFacade.tryPlace(world, target, this.getDefaultState(), 2);
         }
      }

   }

   @Override
   public boolean isSolidAt(World world, GridPosition pos) {
      return super.isSolidAt(world, pos) && this.canBlockStay(world, pos, this.getDefaultState());
   }

   @Override
   protected boolean isValidGround(Block ground) {
      return ground.isOpaque();
   }

   @Override
   public boolean canBlockStay(World world, GridPosition pos, BlockState2 state) {
      // Heights outside 0 to 255 are rejected before the block below is read.
      if (BlockPosUtil.getY(pos) >= 0 && BlockPosUtil.getY(pos) < 256) {
         BlockState below = WorldFacade.getChunkData(world, BlockPosUtil.down(pos));
         // && binds tighter than ||, so mycelium or podzol dirt is accepted at any light, while
         // other ground must be opaque with light at pos below 13; stone at light 12 passes and
         // stone at light 13 fails.
         return BlockStateUtil3.getBlock(below) == Blocks.mycelium
               || BlockStateUtil3.getBlock(below) == Blocks.dirt && BlockStateUtil3.getValue(below, DirtBlock.VARIANT) == DirtType.PODZOL
               || WorldFacade.getLight(world, pos) < 13
                     && this.isValidGround(BlockStateUtil3.getBlock(below));
      } else {
         return false;
      }
   }

   public boolean grow(World world, GridPosition pos, BlockState state, Random random) {
      // the mushroom is taken away first and put back if no big mushroom could be generated
      WorldFacade.isEmpty(world, pos);

      BigMushroomFeature feature = null;
      // The variant is chosen by identity; any other mushroom block gets no feature and falls
      // through to the restore branch.
      if (this == Blocks.brownMushroom) {
         feature = new BigMushroomFeature(Blocks.brownMushroomBlock);
      } else if (this == Blocks.redMushroom) {
         feature = new BigMushroomFeature(Blocks.redMushroomBlock);
      }

      if (feature != null && FluidPlacer.generate(feature, world, random, pos)) {
         return true;
      } else {
         // The original state is restored with flag 3, so a failed growth leaves the mushroom in
         // place.
         WorldFacade.tryPlace(world, pos, state, 3);
         return false;
      }
   }

   @Override
   public boolean tryPlace(World world, GridPosition pos, BlockState2 state, boolean isClient) {
      return true;
   }

   @Override
   public boolean canPlace(World world, Random random, GridPosition pos,
         BlockState2 state) {
      // Growth is allowed only when the random float is below 0.4.
      return (double) RandomUtil.nextFloat(random) < 0.4D;
   }

   @Override
   public void place(World world, Random random, GridPosition pos, BlockState2 state) {
      // The result of grow is dropped; a failed growth has already restored the block.
      this.grow(world, pos, state, random);
   }
}
