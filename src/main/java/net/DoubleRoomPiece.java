/*
 * Builds one of two fixed room layouts, chosen by a variant bit stored at construction. All
 * coordinates are local to the piece. Each layout draws on the inherited secondary, tertiary and
 * carpet block states. The box passed to addComponentParts goes to every placement call. Variant 1
 * raises a ceiling slab with columns, posts and trim. Variant 0 builds a stepped front, a floor,
 * side walls and four corner stacks. Each layout ends by spawning an entity at a fixed spot.
 */
package net;

import java.util.Random;

public class DoubleRoomPiece extends SectionPiece {
   private int variant;

   public DoubleRoomPiece() {
   }

   public DoubleRoomPiece(Direction direction, BoundingBox2 box, int variant) {
      super(direction, box);
      // Masking keeps only the low bit, so 3 becomes 1 and 2 becomes 0. Only 0 and 1 are ever
      // tested below, and the no-argument constructor leaves 0.
      this.variant = variant & 1;
   }

   @Override
   public boolean addComponentParts(World world, Random random, BoundingBox2 box) {
      // Because variant holds only 0 or 1, any nonzero value reaches the variant 1 layout.
      if (this.variant != 0) {
         if (this.variant == 1) {
            // Slab at y 3 spanning x 9 to 13 and z 18 to 20, then supports from y 0 to 2 under its
            // z 18 edge at x 9 and x 13.
            this.replaceAirBlocks(world, box, 9, 3, 18, 13, 3, 20, this.secondaryBlock, this.secondaryBlock, false);
            this.replaceAirBlocks(world, box, 9, 0, 18, 9, 2, 18, this.secondaryBlock, this.secondaryBlock, false);
            this.replaceAirBlocks(world, box, 13, 0, 18, 13, 2, 18, this.secondaryBlock, this.secondaryBlock, false);
            int x = 9;
            int z = 20;
            int y = 5;

            // The first pass uses x 9, then x is set to 13, so each support gets a secondary,
            // carpet, secondary stack at y 6, 5 and 4 on z 20.
            for(int i = 0; i < 2; ++i) {
               this.placeBlock(world, this.secondaryBlock, x, y + 1, z, box);
               this.placeBlock(world, this.carpetBlock, x, y, z, box);
               this.placeBlock(world, this.secondaryBlock, x, y - 1, z, box);
               x = 13;
            }

            this.replaceAirBlocks(world, box, 7, 3, 7, 15, 3, 14, this.secondaryBlock, this.secondaryBlock, false);
            x = 10;

            // Columns at x 10 and then x 12 rise from y 0 to 6 on z 10 and z 12. The carpet cells
            // at y 0 and 4 lie inside those columns, so they are placed after the columns.
            for(int i = 0; i < 2; ++i) {
               this.replaceAirBlocks(world, box, x, 0, 10, x, 6, 10, this.secondaryBlock, this.secondaryBlock, false);
               this.replaceAirBlocks(world, box, x, 0, 12, x, 6, 12, this.secondaryBlock, this.secondaryBlock, false);
               this.placeBlock(world, this.carpetBlock, x, 0, 10, box);
               this.placeBlock(world, this.carpetBlock, x, 0, 12, box);
               this.placeBlock(world, this.carpetBlock, x, 4, 10, box);
               this.placeBlock(world, this.carpetBlock, x, 4, 12, box);
               x = 12;
            }

            x = 8;

            for(int i = 0; i < 2; ++i) {
               this.replaceAirBlocks(world, box, x, 0, 7, x, 2, 7, this.secondaryBlock, this.secondaryBlock, false);
               this.replaceAirBlocks(world, box, x, 0, 14, x, 2, 14, this.secondaryBlock, this.secondaryBlock, false);
               x = 14;
            }

            this.replaceAirBlocks(world, box, 8, 3, 8, 8, 3, 13, this.tertiaryBlock, this.tertiaryBlock, false);
            this.replaceAirBlocks(world, box, 14, 3, 8, 14, 3, 13, this.tertiaryBlock, this.tertiaryBlock, false);
            this.spawnEntityAt(world, box, 11, 5, 13);
         }
      } else {
         // Four layers widen as they descend: layer i sits at y 3 - i and spans x 10 - i to 12 + i
         // and z 20 - i to 20. For i = 0 that is x 10 to 12 at z 20; for i = 3 it is x 7 to 15, z
         // 17 to 20, at y 0.
         for(int i = 0; i < 4; ++i) {
            this.replaceAirBlocks(world, box, 10 - i, 3 - i, 20 - i, 12 + i, 3 - i, 20, this.secondaryBlock, this.secondaryBlock, false);
         }

         this.replaceAirBlocks(world, box, 7, 0, 6, 15, 0, 16, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 6, 0, 6, 6, 3, 20, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 16, 0, 6, 16, 3, 20, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 7, 1, 7, 7, 1, 20, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 15, 1, 7, 15, 1, 20, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 7, 1, 6, 9, 3, 6, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 13, 1, 6, 15, 3, 6, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 8, 1, 7, 9, 1, 7, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 13, 1, 7, 14, 1, 7, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 9, 0, 5, 13, 0, 5, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 10, 0, 7, 12, 0, 7, this.tertiaryBlock, this.tertiaryBlock, false);
         this.replaceAirBlocks(world, box, 8, 0, 10, 8, 0, 12, this.tertiaryBlock, this.tertiaryBlock, false);
         this.replaceAirBlocks(world, box, 14, 0, 10, 14, 0, 12, this.tertiaryBlock, this.tertiaryBlock, false);

         // z runs 18, 15, 12, 9; the next value, 6, is below 7, so each side wall at x 6 and x 16
         // gets four carpet blocks at y 3.
         for(int i = 18; i >= 7; i -= 3) {
            this.placeBlock(world, this.carpetBlock, 6, 3, i, box);
            this.placeBlock(world, this.carpetBlock, 16, 3, i, box);
         }

         this.placeBlock(world, this.carpetBlock, 10, 0, 10, box);
         this.placeBlock(world, this.carpetBlock, 12, 0, 10, box);
         this.placeBlock(world, this.carpetBlock, 10, 0, 12, box);
         this.placeBlock(world, this.carpetBlock, 12, 0, 12, box);
         this.placeBlock(world, this.carpetBlock, 8, 3, 6, box);
         this.placeBlock(world, this.carpetBlock, 14, 3, 6, box);
         // Four corner stacks at x 4 or 18 and z 4 or 18, each with secondary at y 0 and y 2
         // around carpet at y 1.
         this.placeBlock(world, this.secondaryBlock, 4, 2, 4, box);
         this.placeBlock(world, this.carpetBlock, 4, 1, 4, box);
         this.placeBlock(world, this.secondaryBlock, 4, 0, 4, box);
         this.placeBlock(world, this.secondaryBlock, 18, 2, 4, box);
         this.placeBlock(world, this.carpetBlock, 18, 1, 4, box);
         this.placeBlock(world, this.secondaryBlock, 18, 0, 4, box);
         this.placeBlock(world, this.secondaryBlock, 4, 2, 18, box);
         this.placeBlock(world, this.carpetBlock, 4, 1, 18, box);
         this.placeBlock(world, this.secondaryBlock, 4, 0, 18, box);
         this.placeBlock(world, this.secondaryBlock, 18, 2, 18, box);
         this.placeBlock(world, this.carpetBlock, 18, 1, 18, box);
         this.placeBlock(world, this.secondaryBlock, 18, 0, 18, box);
         this.placeBlock(world, this.secondaryBlock, 9, 7, 20, box);
         this.placeBlock(world, this.secondaryBlock, 13, 7, 20, box);
         this.replaceAirBlocks(world, box, 6, 0, 21, 7, 4, 21, this.secondaryBlock, this.secondaryBlock, false);
         this.replaceAirBlocks(world, box, 15, 0, 21, 16, 4, 21, this.secondaryBlock, this.secondaryBlock, false);
         this.spawnEntityAt(world, box, 11, 2, 16);
      }

      return true;
   }
}
