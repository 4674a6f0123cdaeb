/*
 * An AI goal that, in daytime and while the mob stands on ground, picks a random nearby block and
 * walks the mob there at the speed given to the constructor. canUse searches for a target and
 * stores it in three fields, and start passes those fields to walkTo. canContinueToUse holds until
 * isDone reports true for the object returned by getInventory.
 */
package net;

import java.util.Random;

public class RandomTargetGoal extends Goal {
   private TargetingMob entity;
   private double targetX;
   private double targetY;
   private double targetZ;
   private double speed;
   private World navigator;

   public RandomTargetGoal(TargetingMob entity, double speed) {
      this.entity = entity;
      this.speed = speed;
      this.navigator = entity.world;
      // Sets the goal's control flags to 1.
      this.setControlFlags(1);
   }

   @Override
   public boolean canUse() {
      // Each check returns false as soon as it fails, and findRandomTarget runs only when all
      // three pass. The stored target therefore changes only when canUse returns true.
      if (!WorldFacade.isDaytime(this.navigator)) {
         return false;
      } else if (!EntityHelper3.isOnGround(this.entity)) {
         return false;
      } else if (!WorldFacade.isOnGround(
            this.navigator, new GridPosition(this.entity.posX, EntityHelper3.getBoundingBox(this.entity).minY, this.entity.posZ)
         )) {
         return false;
      } else {
         Vec3 target = this.findRandomTarget();
         if (target == null) {
            return false;
         } else {
            this.targetX = target.x;
            this.targetY = target.y;
            this.targetZ = target.z;
            return true;
         }
      }
   }

   @Override
   public boolean canContinueToUse() {
      return !ObjectUtil.isDone(EntityHelper3.getInventory(this.entity));
   }

   @Override
   public void start() {
      ObjectUtil.walkTo(EntityHelper3.getInventory(this.entity), this.targetX, this.targetY, this.targetZ, this.speed);
   }

   private Vec3 findRandomTarget() {
      Random random = EntityHelper3.getRandom(this.entity);
      GridPosition pos = new GridPosition(this.entity.posX, EntityHelper3.getBoundingBox(this.entity).minY, this.entity.posZ);

      // The search makes at most 10 tries around the block under the mob's feet, offsetting x and
      // z by nextInt(20) - 10 and y by nextInt(6) - 3.
      for (int i = 0; i < 10; i++) {
         GridPosition blockPosition = BlockPosUtil.offset(
            pos,
            RandomUtil.nextInt(random, 20) - 10,
            RandomUtil.nextInt(random, 6) - 3,
            RandomUtil.nextInt(random, 20) - 10
         );
         // The first candidate that passes both checks is returned; if none does, null makes
         // canUse fail.
         if (!WorldFacade.isOnGround(this.navigator, blockPosition) && EntityHelper3.getDistanceTo(this.entity, blockPosition) < 0.0F) {
            return new Vec3(BlockPosUtil.getX(blockPosition), BlockPosUtil.getY(blockPosition), BlockPosUtil.getZ(blockPosition));
         }
      }

      return null;
   }
}
