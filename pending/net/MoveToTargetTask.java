/*
 * AI goal that walks a mob toward the nearest waypoint inside the shape found at its block
 * position, skipping waypoints it has recently handled. shouldExecute picks the target and
 * computes a path, falling back to a nearby point from PositionFinder when no direct path exists.
 * start hands that stored path to the navigation, and shouldContinue holds while navigation is
 * busy and the value from EntityHelper3.getLightLevel stays above (width + 4) squared. stop
 * records the target in recentTargets, and the next shouldExecute trims that list.
 */
package net;

import java.util.Iterator;
import java.util.List;

public class MoveToTargetTask extends Goal {
   private Entity3 mob;
   private double speed;
   private Path2 path;
   private Waypoint target;
   private boolean checkVisibility;
   /**
    * Waypoints already handled; findClosestTarget skips any candidate whose position equals the
    * position of one of these.
    */
   private List<Waypoint> recentTargets = ListFactory.<Waypoint>create();
   private static final String ERROR_MESSAGE;

   static {
      // XOR-decodes the obfuscated literal
      char[] chars = "".toCharArray();
      int index = 0;
      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 68;
               break;
            case 1:
               mask = 47;
               break;
            case 2:
               mask = 119;
               break;
            case 3:
               mask = 9;
               break;
            case 4:
               mask = 40;
               break;
            case 5:
               mask = 87;
               break;
            default:
               mask = 51;
               break;
         }
         chars[index] = (char) (chars[index] ^ (125 ^ mask));
         index++;
      } while (index < chars.length);
      ERROR_MESSAGE = new String(chars).intern();
   }

   /**
    * setFlags(1) sets the goal's flag bits. The constructor throws IllegalArgumentException unless
    * getInventory returns a GroundPathNavigation, because shouldExecute later casts that value to
    * GroundPathNavigation.
    */
   public MoveToTargetTask(Entity3 mob, double speed, boolean checkVisibility) {
      this.mob = mob;
      this.speed = speed;
      this.checkVisibility = checkVisibility;
      this.setFlags(1);
      if(!(EntityHelper3.getInventory(mob) instanceof GroundPathNavigation)) {
         throw new IllegalArgumentException(ERROR_MESSAGE);
      }
   }

   @Override
   public boolean shouldExecute() {
      // Removes one entry, at index 0, only when the list holds more than 15, so the list can be
      // one entry over 15 between calls.
      this.trimRecentTargets();
      // With checkVisibility set, the goal does not start while isDaytime reports true for the
      // mob's world.
      if(this.checkVisibility && WorldAccess.isDaytime(this.mob.world)) {
         return false;
      } else {
         BoundingShape shape = EntityLookup2.findShape(WorldAccess.getManager(this.mob.world), new BlockPos(this.mob), 0);
         if(shape == null) {
            return false;
         } else {
            this.target = this.findClosestTarget(shape);
            if(this.target == null) {
               return false;
            } else {
               GroundPathNavigation navigation = (GroundPathNavigation)EntityHelper3.getInventory(this.mob);
               // The navigation flag is cleared only around the path query and then set back to
               // the value read here, so the query leaves that flag as it found it.
               boolean wasEnabled = EntityHandleUtil.isEnabled(navigation);
               EntityHandleUtil.setLocked(navigation, false);
               this.path = EntityHandleUtil.getAt(navigation, WaypointHelper.getPos(this.target));
               EntityHandleUtil.setLocked(navigation, wasEnabled);
               if(this.path != null) {
                  return true;
               } else {
                  // No direct path to the target, so ask PositionFinder for a point near it and
                  // try to path there instead, with the same flag save and restore.
                  Vec3 position = PositionFinder.findPosition(this.mob, 10, 7, new Vec3(BlockPosUtil2.getX(WaypointHelper.getPos(this.target)), BlockPosUtil2.getY(WaypointHelper.getPos(this.target)), BlockPosUtil2.getZ(WaypointHelper.getPos(this.target))));
                  if(position == null) {
                     return false;
                  } else {
                     EntityHandleUtil.setLocked(navigation, false);
                     this.path = PathHelper.findPath(EntityHelper3.getInventory(this.mob), position.x, position.y, position.z);
                     EntityHandleUtil.setLocked(navigation, wasEnabled);
                     return this.path != null;
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean shouldContinue() {
      if(PathHelper.isIdle(EntityHelper3.getInventory(this.mob))) {
         return false;
      } else {
         // Example: a width of 0.6 gives reach 4.6 and a threshold of 21.16, so the goal continues
         // only while the measured value is above 21.16.
         float reach = this.mob.width + 4.0F;
         return EntityHelper3.getLightLevel(this.mob, WaypointHelper.getPos(this.target)) > reach * reach;
      }
   }

   @Override
   public void start() {
      PathHelper.navigate(EntityHelper3.getInventory(this.mob), this.path, this.speed);
   }

   @Override
   public void stop() {
      // The target is remembered if navigation has gone idle or the measured value is below 16.0,
      // so findClosestTarget skips it next time.
      if(PathHelper.isIdle(EntityHelper3.getInventory(this.mob)) || EntityHelper3.getLightLevel(this.mob, WaypointHelper.getPos(this.target)) < 16.0D) {
         ListUtil.add(this.recentTargets, this.target);
      }

   }

   /**
    * Linear scan keeping the smallest distanceTo result from the mob's floored coordinates.
    * Because the test is strict, a tie keeps the earlier candidate. Returns null when the shape
    * yields no waypoint outside the recent list.
    */
   private Waypoint findClosestTarget(BoundingShape shape) {
      Waypoint closest = null;
      int closestDistance = Integer.MAX_VALUE;
      Iterator iterator = ListUtil.iterator(ShapeUtil.toList(shape));

      while(IteratorUtil.hasNext(iterator)) {
         Waypoint candidate = (Waypoint)IteratorUtil.next(iterator);
         int distance = WaypointHelper.distanceTo(candidate, MathHelper2.floor(this.mob.posX), MathHelper2.floor(this.mob.posY), MathHelper2.floor(this.mob.posZ));
         if(distance < closestDistance && !this.isRecentTarget(candidate)) {
            closest = candidate;
            closestDistance = distance;
         }
      }

      return closest;
   }

   /**
    * Compares positions, not object identity, so a different Waypoint object at the same position
    * still counts as recent.
    */
   private boolean isRecentTarget(Waypoint waypoint) {
      Iterator iterator = ListUtil.iterator(this.recentTargets);

      while(IteratorUtil.hasNext(iterator)) {
         Waypoint recent = (Waypoint)IteratorUtil.next(iterator);
         if(WaypointHelper.getPos(waypoint).equals(WaypointHelper.getPos(recent))) {
            return true;
         }
      }

      return false;
   }

   private void trimRecentTargets() {
      if(ListUtil.size(this.recentTargets) > 15) {
         ListUtil.removeAt(this.recentTargets, 0);
      }

   }
}
