/*
 * Searches a block grid for a walkable route from a start position to an end position. Each round
 * sorts the open list with NodeComparator and expands a few nodes, moving each to the closed list.
 * It offers the four horizontal neighbours, then the cell above and the cell below, to tryNeighbor
 * whenever isPassable accepts them. tryNeighbor adds a new open node that carries its trail of
 * positions, rewrites an existing node, or reports that the goal was reached. The open, closed and
 * path lists are shared state. Only path and open are cleared per call, so closed keeps nodes from
 * earlier calls.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;

public class PathFinder3 {
   /**
    * Floored in the constructor, so its coordinates are whole numbers that compare exactly against
    * floored neighbour positions.
    */
   private Vec32 start;
   private Vec32 end;
   /**
    * Result trail; getPath returns an empty list until a search fills it.
    */
   private ArrayList<Vec32> path = new ArrayList<Vec32>();
   /**
    * Nodes already expanded; findLowestNode searches this list before the open list.
    */
   private ArrayList<PathNode> closed = new ArrayList<PathNode>();
   private ArrayList<PathNode> open = new ArrayList<PathNode>();
   // a neighbour whose distance to the end is within this range counts as reached; 0 disables the check
   private double goalRange = 9.0;
   /**
    * When false, findPathWithLimits returns before replacing path with the trail of the best
    * closed node.
    */
   private boolean enabled = true;
   /**
    * Unit steps along x and z only; vertical moves are tried separately after these.
    */
   private static Vec32[] DIRECTIONS = new Vec32[]{new Vec32(1.0, 0.0, 0.0), new Vec32(-1.0, 0.0, 0.0), new Vec32(0.0, 0.0, 1.0), new Vec32(0.0, 0.0, -1.0)};

   public PathFinder3(Vec32 start, Vec32 end) {
      // Both ends go through the same floor call as every neighbour, because nodes and the end
      // are later matched by exact double equality.
      this.start = VectorUtil.floor(VectorUtil.offset(start, 0.0, 0.0, 0.0));
      this.end = VectorUtil.floor(VectorUtil.offset(end, 0.0, 0.0, 0.0));
   }

   public ArrayList<Vec32> getPath() {
      return this.path;
   }

   /**
    * The defaults allow 1000 rounds of at most 4 expansions each, so at most 4000 nodes are
    * expanded.
    */
   public void findPath() {
      this.findPathWithLimits(1000, 4);
   }

   public void findPathWithLimits(int iterLimit, int processBudget) {
      ListUtil.clear(this.path);
      // Every branch below tests this tag. With a null tag the search runs as described; with any
      // other value each round leaves after its first node without expanding it.
      String disabled = Vec32.getTag();
      ListUtil.clear(this.open);
      ArrayList<Vec32> startTrail = new ArrayList<Vec32>();
      ListUtil.add(startTrail, this.start);
      // The seed node has no parent and a trail holding only the start. It stores the squared
      // distance to the end, a step cost of 0 and an accumulated cost of 0.
      ListUtil.add(this.open, new PathNode(this, this.start, null, startTrail, VectorUtil.distanceSquared(this.start, this.end), 0.0, 0.0));

      search:
      for (int iteration = 0; iteration < iterLimit; iteration++) {
         CollectionUtils.sortWith(this.open, new NodeComparator(this));
         int processed = 0;
         // A copy is iterated because nodes are removed from this.open and tryNeighbor appends to
         // it during the loop.
         ArrayList<PathNode> candidates = this.open;
         if (disabled == null) {
            if (ListUtil.size(candidates) == 0) {
               break;
            }

            candidates = new ArrayList<PathNode>(this.open);
         }

         Iterator<PathNode> iterator = ListUtil.iterator(candidates);
         while (IteratorUtil.hasNext(iterator)) {
            PathNode node = (PathNode)IteratorUtil.next(iterator);
            processed++;
            if (disabled == null) {
               // processed is counted before this test, so a budget of 4 expands four nodes and
               // stops at the fifth. The fifth node stays in open for the next round.
               if (processed > processBudget) {
                  break;
               }

               // Moving the node to closed before its neighbours are tried lets findLowestNode
               // find it, so a neighbour that steps back onto it updates it instead of adding a
               // duplicate.
               ListUtil.remove(this.open, node);
               ListUtil.add(this.closed, node);
            }

            for (Vec32 dir : DIRECTIONS) {
               Vec32 neighborPos = VectorUtil.floor(VectorUtil.add(node.getEntity(), dir));
               if (disabled != null) {
                  break;
               }

               // tryNeighbor returns true only when the neighbour counts as the goal, and that
               // ends every loop at once.
               if (isPassable(neighborPos, false) && this.tryNeighbor(node, neighborPos, 0.0)) {
                  break search;
               }
            }

            // The cell above is tried first. The same variable is then reused for the cell below.
            Vec32 upCheck = VectorUtil.floor(VectorUtil.offset(node.getEntity(), 0.0, 1.0, 0.0));
            if (disabled == null) {
               if (isPassable(upCheck, false) && this.tryNeighbor(node, upCheck, 0.0)) {
                  break search;
               }

               upCheck = VectorUtil.floor(VectorUtil.offset(node.getEntity(), 0.0, -1.0, 0.0));
            }

            boolean walkable = isPassable(upCheck, false);
            if (disabled != null) {
               break;
            }

            if (walkable && this.tryNeighbor(node, upCheck, 0.0)) {
               break search;
            }
         }

         if (disabled != null) {
            break;
         }
      }

      if (disabled == null) {
         if (!this.enabled) {
            return;
         }

         // After this sort the first closed node supplies the result. That holds even when
         // tryNeighbor has just set path on reaching the goal, because the last line replaces it.
         CollectionUtils.sortWith(this.closed, new NodeComparator(this));
      }

      // Needs at least one closed node; on a first call that needs at least one round, which
      // closes the start node.
      this.path = new ArrayList<Vec32>(((PathNode)ListUtil.get(this.closed, 0)).getChildren());
   }

   public static boolean isPassable(Vec32 pos, boolean airCheck) {
      // The int casts truncate toward zero. Positions arrive already floored, so the casts do not
      // change them.
      return isPassableAt((int)VectorUtil.getX(pos), (int)VectorUtil.getY(pos), (int)VectorUtil.getZ(pos), airCheck);
   }

   /**
    * A cell is rejected if the cell itself or the cell above matches hasSolidBlock. Otherwise it
    * is accepted unless the cell below is a fence or wall. For example, a cell over open air with
    * airCheck false is accepted, a cell on a slab is accepted, and a cell on a fence is rejected.
    */
   public static boolean isPassableAt(int x, int y, int z, boolean airCheck) {
      String disabled = Vec32.getTag();
      GridPosition adjacent = new GridPosition(x, y, z);
      GridPosition above = new GridPosition(x, y + 1, z);
      GridPosition below = new GridPosition(x, y - 1, z);
      boolean result = hasSolidBlock(adjacent);
      if (disabled == null) {
         if (result) {
            return false;
         }

         result = hasSolidBlock(above);
      }

      if (disabled == null) {
         if (result) {
            return false;
         }

         result = hasSolidBlock(below);
      }

      // This branch is taken when the cell below did not match hasSolidBlock. A true airCheck then
      // rejects the cell. Otherwise isFreeSpace is checked, and it returns true because fences and
      // walls would have matched hasSolidBlock.
      if (disabled == null) {
         if (!result) {
            result = airCheck;
            if (disabled == null) {
               if (result) {
                  return false;
               }

               result = isFreeSpace(below);
            }
         } else {
            result = isFreeSpace(below);
         }
      }

      if (disabled != null) {
         return result;
      } else {
         return result ? true : false;
      }
   }

   /**
    * True when ItemHelper3.hasTileEntity accepts the block or the block is an instance of any
    * class tested below. The block is fetched again from the world for each test, and the first
    * match stops the chain.
    */
   private static boolean hasSolidBlock(GridPosition pos) {
      String disabled = Vec32.getTag();
      boolean result = ItemHelper3.hasTileEntity(
         WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos))
      );
      if (disabled == null) {
         if (!result) {
            result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof SlabBlock;
            if (disabled == null) {
               if (!result) {
                  result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof StairBlock2;
                  if (disabled == null) {
                     if (!result) {
                        result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof ReedBlock;
                        if (disabled == null) {
                           if (!result) {
                              result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof ObstacleBlock;
                              if (disabled == null) {
                                 if (!result) {
                                    result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof BookshelfBlock;
                                    if (disabled == null) {
                                       if (!result) {
                                          result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof ContainerHost;
                                          if (disabled == null) {
                                             if (!result) {
                                                result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof BlockBreakable;
                                                if (disabled == null) {
                                                   if (!result) {
                                                      result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof FenceBlock;
                                                      if (disabled == null) {
                                                         if (!result) {
                                                            result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof WallBlock;
                                                            if (disabled == null) {
                                                               if (!result) {
                                                                  result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof PlantBlock;
                                                                  if (disabled == null) {
                                                                     if (!result) {
                                                                        result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof PropertyKeys2;
                                                                        if (disabled == null) {
                                                                           if (!result) {
                                                                              result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof BlockProperties;
                                                                              if (disabled == null) {
                                                                                 if (!result) {
                                                                                    result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof MovingPistonBlock;
                                                                                    if (disabled == null) {
                                                                                       if (!result) {
                                                                                          result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof StainedGlassBlock;
                                                                                          if (disabled == null) {
                                                                                             if (result) {
                                                                                                return true;
                                                                                             }

                                                                                             // The last class in the chain; if no test matched,
                                                                                             // the result is false.
                                                                                             if (WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof TrapDoorBlock3) {
                                                                                                return true;
                                                                                             }

                                                                                             return false;
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached when an earlier test in the chain set result to true.
         return true;
      }

      return result;
   }

   /**
    * True unless the block at pos is a fence or a wall.
    */
   private static boolean isFreeSpace(GridPosition pos) {
      String disabled = Vec32.getTag();
      boolean result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof FenceBlock;
      if (disabled == null) {
         if (result) {
            return false;
         } else {
            result = WorldBridge.getBlock(GameAccessor2.getInstance().world, BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos)) instanceof WallBlock;
         }
      }

      if (disabled != null) {
         return result;
      } else {
         return result ? false : true;
      }
   }

   // Looks for a node at the given position, first in the closed list, then in the open list.
   public PathNode findLowestNode(Vec32 vec) {
      String disabled = Vec32.getTag();
      Iterator<PathNode> iterator = ListUtil.iterator(this.closed);
      boolean proceed = false;
      boolean pending;

      while (true) {
         if (IteratorUtil.hasNext(iterator)) {
            PathNode node = (PathNode)IteratorUtil.next(iterator);
            boolean sameX = VectorUtil.getX(node.getEntity()) == VectorUtil.getX(vec);
            if (disabled != null) {
               proceed = !sameX;
               pending = true;
               break;
            }

            // Matching uses exact double equality on all three coordinates. It returns the first
            // matching node, not the cheapest, so positions must be floored the same way
            // everywhere.
            if (sameX && VectorUtil.getY(node.getEntity()) == VectorUtil.getY(vec) && VectorUtil.getZ(node.getEntity()) == VectorUtil.getZ(vec)) {
               return node;
            }

            continue;
         }

         iterator = ListUtil.iterator(this.open);
         pending = false;
         break;
      }

      // Scans the open list one node per pass. pending flips to false after each miss so the next
      // pass asks hasNext again, and null is returned once the list is exhausted.
      while (true) {
         if (pending) {
            if (proceed) {
               PathNode node = (PathNode)IteratorUtil.next(iterator);
               boolean same = VectorUtil.getX(node.getEntity()) == VectorUtil.getX(vec);
               if (disabled == null) {
                  same = same && VectorUtil.getY(node.getEntity()) == VectorUtil.getY(vec) && VectorUtil.getZ(node.getEntity()) == VectorUtil.getZ(vec);
               }

               if (same) {
                  return node;
               }

               if (disabled == null) {
                  pending = false;
                  continue;
               }
            }

            return null;
         }

         proceed = IteratorUtil.hasNext(iterator);
         pending = true;
      }
   }

   /**
    * Handles one candidate step from parent, where target is the step cost. It returns true only
    * when a new position reaches the goal, and false both when it adds an open node and when it
    * updates an existing one.
    */
   public boolean tryNeighbor(PathNode parent, Vec32 neighborPos, double target) {
      String disabled = Vec32.getTag();
      PathNode existing = this.findLowestNode(neighborPos);
      // The accumulated cost is the parent's plus this step. For example, a parent cost of 2.5
      // with a target of 0.0 gives 2.5.
      double fCost = target;
      PathNode checked = parent;
      if (disabled == null) {
         if (checked != null) {
            fCost += parent.getFCost();
         }

         checked = existing;
      }

      if (disabled == null && checked == null) {
         boolean reached = VectorUtil.getX(neighborPos) == VectorUtil.getX(this.end)
            && VectorUtil.getY(neighborPos) == VectorUtil.getY(this.end)
            && VectorUtil.getZ(neighborPos) == VectorUtil.getZ(this.end);
         // For example, end (5,0,2) and neighbour (3,0,0) give 4+0+4=8, and 8 is at most 9, so the
         // neighbour counts as reached even though it is not the end.
         if (!reached && this.goalRange != 0.0) {
            reached = VectorUtil.distanceSquared(neighborPos, this.end) <= this.goalRange;
         }

         if (!reached) {
            // The new node's trail is a copy of the parent's trail plus this position, so each
            // node keeps its own list.
            ArrayList<Vec32> roadMap = new ArrayList<Vec32>(parent.getChildren());
            ListUtil.add(roadMap, neighborPos);
            ListUtil.add(this.open, new PathNode(this, neighborPos, parent, roadMap, VectorUtil.distanceSquared(neighborPos, this.end), target, fCost));
            return false;
         }

         ListUtil.clear(this.path);
         // path becomes the parent's trail plus the goal position. The caller then ends the
         // search.
         this.path = parent.getChildren();
         ListUtil.add(this.path, neighborPos);
         return true;
      }

      if (disabled != null) {
         return checked.getHCost() != target;
      }

      // An existing node is taken over only if its stored step cost exceeds the new one. For
      // example, a stored 1.0 against a target of 0.0 re-parents the node and rebuilds its trail
      // and costs.
      if (checked.getHCost() > target) {
         ArrayList<Vec32> roadMap = new ArrayList<Vec32>(parent.getChildren());
         ListUtil.add(roadMap, neighborPos);
         existing.setEntity(neighborPos);
         existing.setParent(parent);
         existing.setChildren(roadMap);
         existing.setGCost(VectorUtil.distanceSquared(neighborPos, this.end));
         existing.setHCost(target);
         existing.setFCost(fCost);
      }

      return false;
   }
}
