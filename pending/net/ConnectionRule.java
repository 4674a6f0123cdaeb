/*
 * Decides whether a position may connect by looking for pending block ids among the four side
 * neighbours, either of the position itself or of the block directly above it when that block's id
 * was registered. createHandler builds the listener that fills registeredIds and maps ids to a
 * single shared ConnectionRule in LightDataRegistry.blockTypesById. canConnect then reads
 * registeredIds and LightDataRegistry.pendingIds.
 */
package net;

import java.util.HashSet;
import java.util.Set;

class ConnectionRule extends BaseRule {
   /**
    * Sizes of components whose description matched targetTag; written by the handler and read by
    * canConnect when it checks the block above.
    */
   private static final Set<Integer> registeredIds;
   private static final String targetTag;

   static {
      targetTag = "";
      registeredIds = new HashSet<>();
   }

   static Listener2 createHandler() {
      ConnectionRule rule = new ConnectionRule();
      // With no flow markers, an id whose description differs from targetTag is ignored. A
      // matching id has its size added to registeredIds and is then mapped by size to the one rule
      // instance created above.
      return id -> {
         Logger2[] markers = BaseRule.getFlowMarkers();
         boolean matchesTag = ChatComponentHelper.getDescription(id).equals(ConnectionRule.targetTag);
         if (markers == null) {
            if (!matchesTag) {
               return;
            }
            SetOps.add(registeredIds, IntegerUtils.boxInt(ChatComponentHelper.getSize(id)));
         }
         MapOps.putValue(LightDataRegistry.blockTypesById, ChatComponentHelper.getSize(id), rule);
      };
   }

   @Override
   public int canConnect(Context2 context, BlockPos pos, int connectedValue) {
      Logger2[] markers = BaseRule.getFlowMarkers();
      // With no flow markers, a pending side neighbour yields connectedValue. With no pending
      // sides but a registered block above that has, say, a pending west neighbour, the result is
      // also connectedValue. Every other case gives 0.
      int result = hasPendingNeighbor(context, pos) ? 1 : 0;
      if (markers == null) {
         if (result == 0) {
            // No pending block beside this one: check the block above instead
            BlockPos above = BlockPosHelper.offset(pos, Direction4.TOP);
            int aboveId = getBlockId(context, above);
            int matches = SetOps.contains(ConnectionRule.registeredIds, IntegerUtils.boxInt(aboveId)) ? 1 : 0;
            if (markers == null) {
               if (matches != 0) {
                  matches = hasPendingNeighbor(context, above) ? 1 : 0;
                  if (markers != null) {
                     return matches;
                  }
                  if (matches != 0) {
                     return connectedValue;
                  }
               }
               matches = 0;
            }
            return matches;
         }
         result = connectedValue;
      }
      return result;
   }

   private boolean hasPendingNeighbor(Context2 context, BlockPos pos) {
      Logger2[] markers = BaseRule.getFlowMarkers();
      // Checks east, west, north, then south, and stops at the first pending neighbour found.
      boolean found = isPendingAt(context, pos, Direction4.EAST);
      if (markers == null) {
         if (!found) {
            found = isPendingAt(context, pos, Direction4.WEST);
            if (markers != null) {
               return found;
            }
            if (!found) {
               found = isPendingAt(context, pos, Direction4.NORTH);
               if (markers != null) {
                  return found;
               }
               if (!found) {
                  found = isPendingAt(context, pos, Direction4.SOUTH);
                  if (markers != null) {
                     return found;
                  }
                  if (!found) {
                     return false;
                  }
               }
            }
         }
         found = true;
      }
      return found;
   }

   private boolean isPendingAt(Context2 context, BlockPos pos, Direction4 direction) {
      // Takes the id of the block one step in the given direction and tests it against pendingIds.
      return IntSetHelper.setContains(LightDataRegistry.pendingIds, getBlockId(context, BlockPosHelper.offset(pos, direction)));
   }
}
