/*
 * AI goal that, once its start checks pass, sends the owner's navigator off and sits the owner
 * down, then stands it back up on stop. setAllowed gates one branch of the start test.
 */
package net;

public class FollowOwnerGoal extends Goal {
   public FollowOwnerGoal(TameableEntity tameable) {
      this.owner = tameable;
      this.setControlFlags(5);
   }

   @Override
   public boolean canStart() {
      // The owner must be alive, not stuck and on the ground before any target is looked up.
      if(!TargetHelper.isAlive(this.owner)) {
         return false;
      } else if(TargetHelper.isStuck(this.owner)) {
         return false;
      } else if(!this.owner.onGround) {
         return false;
      } else {
         LivingCreature target = TargetHelper.getTarget(this.owner);
         // Starts when there is no target. Otherwise allowed must be true and either the squared
         // distance is at least 144 or the target holds nothing. Example: a target at distance 10
         // gives 100 < 144, so it passes only if its held item is null and allowed is set.
         return target == null || (!(TargetHelper.distanceSq(this.owner, (Entity4)target) < 144.0) || ItemUtil3.getHeldItem(target) == null) && this.allowed;
      }
   }

   @Override
   public void start() {
      ObjectUtil.navigateTo(TargetHelper.getNavigator(this.owner));
      this.owner.setSitting(true);
   }

   @Override
   public void stop() {
      this.owner.setSitting(false);
   }

   public void setAllowed(boolean allowed) {
      this.allowed = allowed;
   }

   private TameableEntity owner;
   private boolean allowed;
}
