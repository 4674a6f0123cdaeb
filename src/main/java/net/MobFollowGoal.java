/*
 * A goal that makes a ranged-attack mob follow and shoot at a LivingCreature. findTarget takes
 * that creature from EntityUtils.getRidingEntity. tick moves toward it and turns to look at it.
 * tick fires once a cooldown runs down to zero, and the cooldown scales with distance between
 * minDelay and maxDelay. reset clears the target and counters so the next tick starts fresh.
 */
package net;

public class MobFollowGoal extends Goal {
   private final Options entityRef;
   private final RangedAttackMob navigation;
   private LivingCreature target;
   /**
    * -1 means no cooldown is scheduled yet; tick computes one on its next run.
    */
   private int cooldown = -1;
   /**
    * Speed passed to moveTo when chasing the target.
    */
   private double reach;
   /**
    * Number of consecutive ticks the target has been visible.
    */
   private int pathCounter;
   private int minDelay;
   private int maxDelay;
   private float speed;
   /**
    * f squared, compared against squared distance so no square root is needed for the range test.
    */
   private float speedSquared;
   /**
    * Message of the IllegalArgumentException thrown by the constructor; set once in the static
    * block.
    */
   private static final String errorMessage;

   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int end = length;
      char[] buffer = chars;
      int key = 19;
      int state;
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      while (true) {
         if (state == 0) {
            int stepKey = key;
            char[] source = buffer;
            int position = index;
            while (true) {
               char current = source[position];
               int mask;
               switch (index % 7) {
               case 0:
                  mask = 51;
                  break;
               case 1:
                  mask = 16;
                  break;
               case 2:
                  mask = 3;
                  break;
               case 3:
                  mask = 33;
                  break;
               case 4:
                  mask = 9;
                  break;
               case 5:
                  mask = 48;
                  break;
               default:
                  mask = 59;
                  break;
               }

               source[position] = (char)(current ^ (stepKey ^ mask));
               index++;
               if (key != 0) {
                  break;
               }

               stepKey = key;
               source = buffer;
               position = key;
            }

            state = 1;
            continue;
         }

         if (end <= index) {
            errorMessage = (new String(buffer)).intern();
            break;
         }

         state = 0;
      }
   }

   public MobFollowGoal(RangedAttackMob entity, double speed, int cooldown, float f) {
      // Using one delay as both bounds makes every cooldown equal to it, because (maxDelay -
      // minDelay) is 0.
      this(entity, speed, cooldown, cooldown, f);
   }

   public MobFollowGoal(RangedAttackMob entity, double speed, int minDelay, int maxDelay, float f) {
      // The entity is used both as a RangedAttackMob and, through its fields, as a creature, so
      // anything else is rejected.
      if (!(entity instanceof LivingCreature)) {
         throw new IllegalArgumentException(errorMessage);
      } else {
         this.navigation = entity;
         this.entityRef = (Options)entity;
         this.reach = speed;
         this.minDelay = minDelay;
         this.maxDelay = maxDelay;
         this.speed = f;
         this.speedSquared = f * f;
         this.setControlFlags(3);
      }
   }

   @Override
   public boolean findTarget() {
      LivingCreature livingentity = EntityUtils.getRidingEntity(this.entityRef);
      if (livingentity == null) {
         return false;
      } else {
         this.target = livingentity;
         return true;
      }
   }

   @Override
   public boolean canContinue() {
      // The goal stays active while a target is found or the navigator still has a path.
      return this.findTarget() || !ObjectUtil.hasNoPath(EntityUtils.getMotion(this.entityRef));
   }

   @Override
   public void reset() {
      this.target = null;
      this.pathCounter = 0;
      this.cooldown = -1;
   }

   @Override
   public void tick() {
      // tick dereferences target, so it relies on findTarget having succeeded first.
      double distanceSq = EntityUtils.getDistanceSq(this.entityRef, this.target.posX, ItemUtil3.getBoundingBox(this.target).minY, this.target.posZ);
      boolean flag = VisibilityUtil.canSee(EntityUtils.getSenses(this.entityRef), this.target);
      if (flag) {
         ++this.pathCounter;
      } else {
         this.pathCounter = 0;
      }

      // Stop moving only once the target is in range and has been visible for 20 ticks
      if (!(distanceSq <= (double)this.speedSquared) || this.pathCounter < 20) {
         ObjectUtil.moveTo(EntityUtils.getMotion(this.entityRef), this.target, this.reach);
      } else {
         ObjectUtil.clearPath(EntityUtils.getMotion(this.entityRef));
      }

      EntityPositionUtil.setRotation(EntityUtils.getLookHelper(this.entityRef), this.target, 30.0F, 30.0F);
      // If the cooldown reaches 0 while the target is out of range or unseen, it returns with the
      // cooldown at 0. The next tick decrements it to -1, and the else branch then schedules a new
      // cooldown.
      if (--this.cooldown == 0) {
         if (distanceSq > (double)this.speedSquared || !flag) {
            return;
         }

         // The distance-to-range ratio sets both power and delay. With range 15 and distance 7.5,
         // the ratio is 0.5, so strength is 0.5. With minDelay 20 and maxDelay 60, the cooldown is
         // floor(0.5 * 40 + 20) = 40. The range check above keeps the ratio at or below 1 here.
         float newSpeed = MathHelper3.sqrt(distanceSq) / this.speed;
         float strength = MathHelper3.clamp(newSpeed, 0.1F, 1.0F);
         AttackHelper.attackTarget(this.navigation, this.target, strength);
         this.cooldown = MathHelper3.floor(newSpeed * (float)(this.maxDelay - this.minDelay) + (float)this.minDelay);
      } else if (this.cooldown < 0) {
         // There is no range check in this branch, so the ratio can exceed 1. With distance 30 and
         // range 15, the ratio is 2 and the cooldown is 20 + 2 * 40 = 100, beyond maxDelay.
         float f = MathHelper3.sqrt(distanceSq) / this.speed;
         this.cooldown = MathHelper3.floor(f * (float)(this.maxDelay - this.minDelay) + (float)this.minDelay);
      }

   }
}
