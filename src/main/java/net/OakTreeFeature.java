/*
 * Grows a small broadleaf tree with optional vines and cocoa. generate first checks height limits
 * and a clearance volume, then requires grass, dirt or podzol below, passes that block to
 * placeSoil, and places a four-layer leaf canopy before the trunk. Leaves and trunk overwrite only
 * air, leaves or sand. With generateVines set, vines go on the trunk sides and hang in short
 * columns from canopy leaves, and trees taller than 5 may also get cocoa. Every block write goes
 * through setBlockWithFlags, and generate sets no block itself when a check fails before
 * placeSoil.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class OakTreeFeature extends DecoratedFeature {
   private static final BlockState2 defaultTrunk;
   private static final BlockState2 defaultLeaves;
   /**
    * Minimum trunk height. generate adds 0 to 2, so the default of 4 gives trees 4 to 6 blocks
    * tall.
    */
   private final int baseHeight;
   private final boolean generateVines;
   private final BlockState2 trunkState;
   private final BlockState2 leafState;

   /**
    * Uses base height 4, the oak log and leaf states from the static block, and no vines.
    */
   public OakTreeFeature(boolean notify) {
      this(notify, 4, defaultTrunk, defaultLeaves, false);
   }

   public OakTreeFeature(boolean notify, int baseHeight, BlockState2 trunkState, BlockState2 leafState, boolean generateVines) {
      super(notify);
      this.baseHeight = baseHeight;
      this.trunkState = trunkState;
      this.leafState = leafState;
      this.generateVines = generateVines;
   }

   @Override
   public boolean generate(World world, Random random, GridPosition pos) {
      int height = RandomUtil.nextInt(random, 3) + this.baseHeight;
      boolean canGrow = true;
      // Requires the trunk plus the layer above it to fit under build height 256, and rejects y 0.
      if (BlockPosUtil.getY(pos) >= 1 && BlockPosUtil.getY(pos) + height + 1 <= 256) {
         // Clearance scan: the layer radius is 0 at pos, 1 above it and 2 for the top three
         // layers. For example, height 5 at y 64 scans y 64 at radius 0, y 65–67 at radius 1 and y
         // 68–70 at radius 2. Any non-replaceable block, or a layer outside 0–255, clears canGrow.
         for(int layerY = BlockPosUtil.getY(pos); layerY <= BlockPosUtil.getY(pos) + 1 + height; ++layerY) {
            int radius = 1;
            if (layerY == BlockPosUtil.getY(pos)) {
               radius = 0;
            }

            if (layerY >= BlockPosUtil.getY(pos) + 1 + height - 2) {
               radius = 2;
            }

            MutableGridPosition checkPos = new MutableGridPosition();

            // The inner loops stop once canGrow is false. The outer layer loop keeps running but
            // makes no further checks.
            for(int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius && canGrow; ++x) {
               for(int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius && canGrow; ++z) {
                  if (layerY >= 0 && layerY < 256) {
                     if (!isReplaceable(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, ChunkUtil.getChunkAt(checkPos, x, layerY, z))))) {
                        canGrow = false;
                     }
                  } else {
                     canGrow = false;
                  }
               }
            }
         }

         if (!canGrow) {
            return false;
         } else {
            Block ground = BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(pos)));
            // This bound is one block stricter than the earlier one: y + height + 1 must now stay
            // below 256.
            if ((ground == Blocks.GRASS_BLOCK || ground == Blocks.DIRT || ground == Blocks.PODZOL) && BlockPosUtil.getY(pos) < 256 - height - 1) {
               this.placeSoil(world, BlockPosUtil.down(pos));
               byte canopyDepth = 3;
               byte baseRadius = 0;

               // The canopy spans the top four layers, y + height − 3 through y + height. Integer
               // division truncates toward zero, so relativeY values −3, −2, −1 and 0 give radii
               // 2, 2, 1 and 1.
               for(int leafY = BlockPosUtil.getY(pos) - canopyDepth + height; leafY <= BlockPosUtil.getY(pos) + height; ++leafY) {
                  int relativeY = leafY - (BlockPosUtil.getY(pos) + height);
                  int radius = baseRadius + 1 - relativeY / 2;

                  for(int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius; ++x) {
                     int dx = x - BlockPosUtil.getX(pos);

                     for(int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius; ++z) {
                        int dz = z - BlockPosUtil.getZ(pos);
                        // Each layer's corner columns are kept only on a coin flip and never on
                        // the top layer. The random draw happens only for corner cells, because
                        // the earlier tests short-circuit it.
                        if (MathHelper2.absInt(dx) != radius || MathHelper2.absInt(dz) != radius || RandomUtil.nextInt(random, 2) != 0 && relativeY != 0) {
                           GridPosition leafPos = new GridPosition(x, leafY, z);
                           Block leafBlock = BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, leafPos));
                           if (ItemHelper3.getMaterial(leafBlock) == Material.AIR || ItemHelper3.getMaterial(leafBlock) == Material.LEAVES || ItemHelper3.getMaterial(leafBlock) == Material.SAND) {
                              this.setBlockWithFlags(world, leafPos, this.leafState);
                           }
                        }
                     }
                  }
               }

               // The trunk occupies pos through y + height − 1, beneath the top canopy layer. It
               // is placed after the leaves so it can overwrite leaves in the trunk column.
               for(int offset = 0; offset < height; ++offset) {
                  Block trunkBlock = BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, BlockPosUtil.up(pos, offset)));
                  if (ItemHelper3.getMaterial(trunkBlock) == Material.AIR || ItemHelper3.getMaterial(trunkBlock) == Material.LEAVES || ItemHelper3.getMaterial(trunkBlock) == Material.SAND) {
                     this.setBlockWithFlags(world, BlockPosUtil.up(pos, offset), this.trunkState);
                     // Trunk vines start from the second trunk block. Each side gets one with
                     // probability 2/3 where WorldFacade.isLocked holds for that neighbor, with
                     // the matching side property set.
                     if (this.generateVines && offset > 0) {
                        if (RandomUtil.nextInt(random, 3) > 0 && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, -1, offset, 0))) {
                           this.placeVineState(world, BlockPosUtil.offset(pos, -1, offset, 0), GlassPane.WEST);
                        }

                        if (RandomUtil.nextInt(random, 3) > 0 && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, 1, offset, 0))) {
                           this.placeVineState(world, BlockPosUtil.offset(pos, 1, offset, 0), GlassPane.EAST);
                        }

                        if (RandomUtil.nextInt(random, 3) > 0 && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, 0, offset, -1))) {
                           this.placeVineState(world, BlockPosUtil.offset(pos, 0, offset, -1), GlassPane.NORTH);
                        }

                        if (RandomUtil.nextInt(random, 3) > 0 && WorldFacade.isLocked(world, BlockPosUtil.offset(pos, 0, offset, 1))) {
                           this.placeVineState(world, BlockPosUtil.offset(pos, 0, offset, 1), GlassPane.SOUTH);
                        }
                     }
                  }
               }

               if (this.generateVines) {
                  // The vine scan covers the canopy layers with radius 2 − relativeY/2, which is
                  // 3, 3, 2, 2 from the lowest layer up: one wider than the canopy at each level.
                  for(int leafY = BlockPosUtil.getY(pos) - 3 + height; leafY <= BlockPosUtil.getY(pos) + height; ++leafY) {
                     int radius = 2 - (leafY - (BlockPosUtil.getY(pos) + height)) / 2;
                     MutableGridPosition vinePos = new MutableGridPosition();

                     for(int x = BlockPosUtil.getX(pos) - radius; x <= BlockPosUtil.getX(pos) + radius; ++x) {
                        for(int z = BlockPosUtil.getZ(pos) - radius; z <= BlockPosUtil.getZ(pos) + radius; ++z) {
                           ChunkUtil.getChunkAt(vinePos, x, leafY, z);
                           // For each leaves block found, the four positions from
                           // ChunkUtil.getHeightMap, getBiomeMap, getLightMap and getTileMap are
                           // each tried with chance 1/4, and only if they hold air. They start a
                           // hanging column with the WEST, EAST, NORTH or SOUTH property
                           // respectively.
                           if (ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, vinePos))) == Material.LEAVES) {
                              GridPosition westVinePos = ChunkUtil.getHeightMap(vinePos);
                              GridPosition eastVinePos = ChunkUtil.getBiomeMap(vinePos);
                              GridPosition northVinePos = ChunkUtil.getLightMap(vinePos);
                              GridPosition southVinePos = ChunkUtil.getTileMap(vinePos);
                              if (RandomUtil.nextInt(random, 4) == 0 && ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, westVinePos))) == Material.AIR) {
                                 this.placeVineColumn(world, westVinePos, GlassPane.WEST);
                              }

                              if (RandomUtil.nextInt(random, 4) == 0 && ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, eastVinePos))) == Material.AIR) {
                                 this.placeVineColumn(world, eastVinePos, GlassPane.EAST);
                              }

                              if (RandomUtil.nextInt(random, 4) == 0 && ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, northVinePos))) == Material.AIR) {
                                 this.placeVineColumn(world, northVinePos, GlassPane.NORTH);
                              }

                              if (RandomUtil.nextInt(random, 4) == 0 && ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, southVinePos))) == Material.AIR) {
                                 this.placeVineColumn(world, southVinePos, GlassPane.SOUTH);
                              }
                           }
                        }
                     }
                  }

                  // Cocoa needs a 1/5 draw and a height above 5. Two passes try each horizontal
                  // direction, with chance 1/4 on the first pass and 1/3 on the second, at trunk
                  // heights height − 5 and height − 4; height 6, for example, uses y + 1 and y +
                  // 2. The horizontal offset comes from StackUtil2.getCount and getMaxDamage
                  // applied to the direction returned by getTag, and the age is 0 to 2.
                  if (RandomUtil.nextInt(random, 5) == 0 && height > 5) {
                     for(int attempt = 0; attempt < 2; ++attempt) {
                        Iterator directions = WeightedDelegates.iterateEntries(Direction2.HORIZONTAL);

                        while(IteratorUtil.hasNext(directions)) {
                           Object next = IteratorUtil.next(directions);
                           if (RandomUtil.nextInt(random, 4 - attempt) == 0) {
                              Direction offsetDirection = StackUtil2.getTag((Direction)next);
                              this.placeDirectedBlock(world, RandomUtil.nextInt(random, 3), BlockPosUtil.offset(pos, StackUtil2.getCount(offsetDirection), height - 5 + attempt, StackUtil2.getMaxDamage(offsetDirection)), (Direction)next);
                           }
                        }
                     }
                  }
               }

               // Success is reported once the ground test passes, even if some leaf, trunk or vine
               // cells were skipped.
               return true;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Sets a cocoa state with the given AGE and FACING values.
    */
   private void placeDirectedBlock(World world, int age, GridPosition pos, Direction facing) {
      this.setBlockWithFlags(world, pos, BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.COCOA), JungleFruitBlock.AGE, IntegerUtils.boxInt(age)), JungleFruitBlock.FACING, facing));
   }

   /**
    * Places the vine default state with only the given side property set to true.
    */
   private void placeVineState(World world, GridPosition pos, Property2 side) {
      this.setBlockWithFlags(world, pos, BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.VINE), side, Boolean.TRUE));
   }

   /**
    * Places the top vine, then extends it downward through air for at most four more blocks. A
    * column is therefore 1 to 5 blocks tall and stops at the first non-air block.
    */
   private void placeVineColumn(World world, GridPosition pos, Property2 side) {
      this.placeVineState(world, pos, side);
      int remaining = 4;
      GridPosition current = BlockPosUtil.down(pos);

      while(ItemHelper3.getMaterial(BlockStateUtil3.toBlock(WorldFacade.getChunkData(world, current))) == Material.AIR && remaining > 0) {
         this.placeVineState(world, current, side);
         current = BlockPosUtil.down(current);
         --remaining;
      }

   }

   static {
      // The default trunk is the log with the oak tree type; the default leaves are oak with
      // CHECK_DECAY set to false.
      defaultTrunk = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.LOG), LeavesBlock.TREE_TYPE, TreeType.OAK);
      defaultLeaves = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.OAK), LeavesBlock2.CHECK_DECAY, false);
   }
}
