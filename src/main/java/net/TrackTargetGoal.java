/*
 * Picks a target for a tamed mob from the one that its owner's current target reports, and only
 * when that target's version counter has changed. canUse2 stores the candidate in target, and
 * start must follow it. start hands target to EntityHelper3.setVelocity and records the version,
 * so an unchanged version cannot fire again.
 */
package net;

/**
 * Targets the entity reported by the owner's target, when it changed since the last start and is valid.
 */
public class TrackTargetGoal extends TargetingGoal {
   TameableEntity owner;
   LivingCreature target;
   private int lastTargetVersion;
   
   public TrackTargetGoal(TameableEntity owner) {
      super(owner, false);
      this.owner = owner;
      this.setFlags(1);
   }
   
   @Override
   public boolean canUse2() {
      if (!OwnerUtil.hasOwner(this.owner)) {
         return false;
      } else {
         LivingCreature ownerTarget = OwnerUtil.getOwnerTarget(this.owner);
         if (ownerTarget == null) {
            return false;
         } else {
            this.target = ItemUtil3.getTarget(ownerTarget);
            // lastTargetVersion starts at 0, so a target whose version is 0 waits until the
            // version changes.
            if (ItemUtil3.getVersion(ownerTarget) != this.lastTargetVersion && this.checkTarget(this.target, false)) {
               return OwnerUtil.canTrack(this.owner, this.target, ownerTarget);
            } else {
               return false;
            }
         }
      }
   }
   
   @Override
   public void start() {
      EntityHelper3.setVelocity(this.mob, this.target);
      LivingCreature ownerTarget = OwnerUtil.getOwnerTarget(this.owner);
      // If the owner's target became null after canUse2, the old version stays recorded.
      if (ownerTarget != null) {
         this.lastTargetVersion = ItemUtil3.getVersion(ownerTarget);
      }
      super.start();
   }
}
