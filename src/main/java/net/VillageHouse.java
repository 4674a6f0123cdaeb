/*
 * Village piece with an upper and a lower doorway joined by a descending three-wide stair.
 * createPiece makes one only when its box is valid and free.
 */
package net;

import java.util.List;
import java.util.Random;

public class VillageHouse extends StructurePiece {
   public VillageHouse() {
   }

   public VillageHouse(int type, Random random, BoundingBox2 box, Direction direction) {
      super(type);
      this.facing = direction;
      this.variant = getRandomDoor(random);
      this.boundingBox = box;
   }

   @Override
   public void addChildren(StructureComponent start, List<StructureComponent> pieces, Random random) {
      // The cast throws ClassCastException unless the start piece is a PieceHolder.
      addNextComponent((PieceHolder)start, pieces, random, 1, 1);
   }

   public static VillageHouse createPiece(List<StructureComponent> pieces, Random random, int x, int y, int z, Direction direction, int type) {
      // Returns null for an invalid or overlapping box. The 5, 11, 8 extent matches the local
      // 0..4, 0..10, 0..7 region filled below.
      BoundingBox2 box = BoxFactory.create(x, y, z, -1, -7, 0, 5, 11, 8, direction);
      return isValidBoundingBox(box) && StructureComponent.findIntersecting(pieces, box) == null?new VillageHouse(type, random, box, direction):null;
   }

   @Override
   public boolean addComponentParts(World world, Random random, BoundingBox2 box) {
      if(this.isBlocked(world, box)) {
         return false;
      } else {
         this.fillRandomized(world, box, 0, 0, 0, 4, 10, 7, true, random, BlockSelectors.defaultSelector());
         this.placeDoor(world, random, box, this.variant, 1, 7, 0);
         this.placeDoor(world, random, box, Mode2.OPENING, 1, 1, 7);
         int stairMeta = this.getRotatedMeta(Blocks.stairs, 2);

         // Step i places stairs at y 6 - i, z 1 + i; i = 0 gives y 6, z 1 and i = 5 gives y 1, z
         // 6. Supports go under every step but the last.
         for(int i = 0; i < 6; ++i) {
            this.placeBlock(world, ItemHelper3.stateFor(Blocks.stairs, stairMeta), 1, 6 - i, 1 + i, box);
            this.placeBlock(world, ItemHelper3.stateFor(Blocks.stairs, stairMeta), 2, 6 - i, 1 + i, box);
            this.placeBlock(world, ItemHelper3.stateFor(Blocks.stairs, stairMeta), 3, 6 - i, 1 + i, box);
            if(i < 5) {
               this.placeBlock(world, ItemHelper3.defaultStateOf(Blocks.stairBase), 1, 5 - i, 1 + i, box);
               this.placeBlock(world, ItemHelper3.defaultStateOf(Blocks.stairBase), 2, 5 - i, 1 + i, box);
               this.placeBlock(world, ItemHelper3.defaultStateOf(Blocks.stairBase), 3, 5 - i, 1 + i, box);
            }
         }

         return true;
      }
   }
}
