/*
 * Builds a 16 by 16 room in local coordinates 0 to 15 on x and z. addComponentParts draws all of
 * it through the inherited fillBlocks, replaceAirBlocks and placeBlock helpers, passing the same
 * world and box to each call. It lays a layer at y 8 and a rim at y 7, then walls on levels 1 to 6
 * with openings. In the middle it builds a block stack trimmed with carpet, surrounded by posts
 * and beams, and adds small L shapes to the floor corners.
 */
package net;

import java.util.Random;

public class SquareRoomPiece extends SectionPiece {
   public SquareRoomPiece() {
   }

   public SquareRoomPiece(Direction direction, BoundingBox cell, Random random) {
      super(1, direction, cell, 2, 2, 2);
   }

   @Override
   public boolean addComponentParts(World world, Random random, BoundingBox2 box) {
      // The y 8 layer spans x and z 1 to 14. The four y 7 rows below it cover the whole outer ring
      // 0 to 15, and the x=0 and x=15 rows run the full length of z.
      this.fillBlocks(world, box, 1, 8, 1, 14, 8, 14, this.primaryBlock);
      int y = 7;
      BlockState2 block = this.secondaryBlock;
      this.replaceAirBlocks(world, box, 0, y, 0, 0, y, 15, block, block, false);
      this.replaceAirBlocks(world, box, 15, y, 0, 15, y, 15, block, block, false);
      this.replaceAirBlocks(world, box, 1, y, 0, 15, y, 0, block, block, false);
      this.replaceAirBlocks(world, box, 1, y, 15, 14, y, 15, block, block, false);

      // Levels 2 and 6 take the primary block and the others the secondary, giving two bands. The
      // x loop visits only 0 and 15 (0, then 15, then 30 ends it), placing segments at z 0-1, 6-9
      // and 14-15 with gaps at z 2-5 and 10-13. On z=0 the segments at x 1, 6-9 and 14 leave
      // matching gaps, while z=15 is filled across x 1 to 14.
      for(int level = 1; level <= 6; ++level) {
         block = this.secondaryBlock;
         if(level == 2 || level == 6) {
            block = this.primaryBlock;
         }

         for(int x = 0; x <= 15; x += 15) {
            this.replaceAirBlocks(world, box, x, level, 0, x, level, 1, block, block, false);
            this.replaceAirBlocks(world, box, x, level, 6, x, level, 9, block, block, false);
            this.replaceAirBlocks(world, box, x, level, 14, x, level, 15, block, block, false);
         }

         this.replaceAirBlocks(world, box, 1, level, 0, 1, level, 0, block, block, false);
         this.replaceAirBlocks(world, box, 6, level, 0, 9, level, 0, block, block, false);
         this.replaceAirBlocks(world, box, 14, level, 0, 14, level, 0, block, block, false);
         this.replaceAirBlocks(world, box, 1, level, 15, 14, level, 15, block, block, false);
      }

      // Places a 4 by 4 by 4 tertiary cube at x and z 6 to 9, y 3 to 6, then a 2 by 2 by 2
      // core-block region at x and z 7 to 8, y 4 to 5, which sits at the cube's center.
      this.replaceAirBlocks(world, box, 6, 3, 6, 9, 6, 9, this.tertiaryBlock, this.tertiaryBlock, false);
      this.replaceAirBlocks(world, box, 7, 4, 7, 8, 5, 8, ItemHelper3.defaultStateOf(Blocks.coreBlock), ItemHelper3.defaultStateOf(Blocks.coreBlock), false);

      // y restarts here at 3, and both loops step by 3, so y takes 3 and 6 and x takes 6 and 9.
      // With z fixed at 6 and 9, the carpet lands on the eight corners of the tertiary cube.
      for(y = 3; y <= 6; y += 3) {
         for(int x = 6; x <= 9; x += 3) {
            this.placeBlock(world, this.carpetBlock, x, y, 6, box);
            this.placeBlock(world, this.carpetBlock, x, y, 9, box);
         }
      }

      // Two-block posts at y 1 to 2 stand one block out from each cube face: at x 5 or 10 beside z
      // 6 and 9, and at z 5 or 10 beside x 6 and 9.
      this.replaceAirBlocks(world, box, 5, 1, 6, 5, 2, 6, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 5, 1, 9, 5, 2, 9, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 1, 6, 10, 2, 6, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 1, 9, 10, 2, 9, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 6, 1, 5, 6, 2, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 9, 1, 5, 9, 2, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 6, 1, 10, 6, 2, 10, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 9, 1, 10, 9, 2, 10, this.secondaryBlock, this.secondaryBlock, false);
      // Corner columns at x and z 5 or 10 rise from y 2 to 6. The y 7 beams run from these columns
      // out to the walls and stop at 6, restarting at 9, so the two middle cells (7 to 8) get no
      // beam.
      this.replaceAirBlocks(world, box, 5, 2, 5, 5, 6, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 5, 2, 10, 5, 6, 10, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 2, 5, 10, 6, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 2, 10, 10, 6, 10, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 5, 7, 1, 5, 7, 6, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 7, 1, 10, 7, 6, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 5, 7, 9, 5, 7, 14, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 10, 7, 9, 10, 7, 14, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 1, 7, 5, 6, 7, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 1, 7, 10, 6, 7, 10, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 9, 7, 5, 14, 7, 5, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 9, 7, 10, 14, 7, 10, this.secondaryBlock, this.secondaryBlock, false);
      // Each floor corner at y 1 gets an L of three blocks. Two run along z at x 2 or 13, and one
      // more sits at x 3 or 12 on the z row nearest the wall (2 or 13).
      this.replaceAirBlocks(world, box, 2, 1, 2, 2, 1, 3, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 3, 1, 2, 3, 1, 2, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 13, 1, 2, 13, 1, 3, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 12, 1, 2, 12, 1, 2, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 2, 1, 12, 2, 1, 13, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 3, 1, 13, 3, 1, 13, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 13, 1, 12, 13, 1, 13, this.secondaryBlock, this.secondaryBlock, false);
      this.replaceAirBlocks(world, box, 12, 1, 13, 12, 1, 13, this.secondaryBlock, this.secondaryBlock, false);
      // Reports success unconditionally.
      return true;
   }
}
