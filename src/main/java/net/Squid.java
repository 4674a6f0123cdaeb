/*
 * Water mob whose swimming follows a tentacle cycle: onLivingUpdate advances tentacleAngle by
 * tentacleSpeed each tick. The first half of each cycle is a stroke that swings the tentacles and,
 * late in the stroke, refreshes jet and spin to full strength. On the server, motion is the vector
 * from setMovementVector times jetStrength, and a SquidMoveGoal sits at task slot 0. The server
 * wraps the cycle and sends status 19, which clients handle by restarting the angle. Out of water
 * the squid sinks and its pitch eases toward -90.
 */
package net;

public class Squid extends WaterMob {
   public float squidPitch;
   public float prevSquidPitch;
   public float squidRoll;
   public float prevSquidRoll;
   public float tentacleAngle;
   public float prevTentacleAngle;
   public float tentacleSwing;
   public float prevTentacleSwing;
   /**
    * Multiplier on the move vector; set to 1 late in each stroke and reduced by 10% per tick while
    * drifting.
    */
   private float jetStrength;
   private float tentacleSpeed;
   private float spinStrength;
   private float moveX;
   private float moveY;
   private float moveZ;

   public Squid(World worldIn) {
      super(worldIn);
      setSize(0.95F, 0.95F);
      // Seeding from the entity id makes the first tentacle speed depend on that id.
      RandomUtil.setSeed(this.rand, (long)(1 + getEntityId()));
      // For example, a random float of 0.5 gives 0.2 / 1.5 ≈ 0.133 radians per tick.
      tentacleSpeed = 1.0F / (RandomUtil.nextFloat(this.rand) + 1.0F) * 0.2F;

      GameVersionHolder.setEntry(this.tasks, 0, new SquidMoveGoal(this));
   }

   @Override
   protected void applyEntityAttributes() {
      super.applyEntityAttributes();
      // Sets the value of the max-health attribute to 10.
      EntityAccess4.setSpeed(getEntityAttribute(Attributes2.MAX_HEALTH), 10.0D);
   }

   @Override
   public float getEyeHeight() {
      return this.height * 0.5F;
   }

   @Override
   protected String getAmbientSound() {
      return null;
   }

   @Override
   protected String getHurtSound() {
      return null;
   }

   @Override
   protected String getDeathSound() {
      return null;
   }

   @Override
   protected float getSoundVolume() {
      return 0.4F;
   }

   @Override
   protected BlockBase getDropItem() {
      return null;
   }

   @Override
   protected boolean canTriggerWalking() {
      return false;
   }

   @Override
   protected void dropFewItems(boolean wasRecentlyHit, int lootingModifier) {
      // Drops one more than nextInt(3 + lootingModifier) stacks of one black dye, so looting
      // raises the upper bound.
      int count = RandomUtil.nextInt(this.rand, 3 + lootingModifier) + 1;

      for(int dropped = 0; dropped < count; ++dropped) {
         entityDropItem(new ItemStack(Items.DYE, 1, DyeColorUtil.getDyeDamage(DyeColor.BLACK)), 0.0F);
      }

   }

   @Override
   public boolean handleWaterMovement() {
      // Tests the bounding box shifted down by 0.6 against fluid material, so fluid just below the
      // body also counts.
      return WorldFacade.matchesWith(this.world, AxisAlignedBBUtil.offset(this.getEntityBoundingBox(), 0.0D, (double)-0.6F, 0.0D), BlockMaterial.fluidMaterial, this);
   }

   @Override
   public void onLivingUpdate() {
      super.onLivingUpdate();
      this.prevSquidPitch = this.squidPitch;
      this.prevSquidRoll = this.squidRoll;
      this.prevTentacleAngle = this.tentacleAngle;
      this.prevTentacleSwing = this.tentacleSwing;
      this.tentacleAngle += this.tentacleSpeed;
      if (tentacleAngle > Math.PI * 2.0) {
         // Clients hold the angle at 2π until status 19 from the server resets it, which keeps
         // both sides' cycles aligned.
         if (this.world.isRemote) {
            this.tentacleAngle = (float)(Math.PI * 2.0);
         } else {
            tentacleAngle -= Math.PI * 2.0;
            // one in ten chance of choosing a new speed
            if (RandomUtil.nextInt(rand, 10) == 0) {
               tentacleSpeed = 1.0F / (RandomUtil.nextFloat(rand) + 1.0F) * 0.2F;
            }
            WorldFacade.setFlagByte(this.world, this, (byte)19);
         }
      }

      if (this.inWater) {
         if (this.tentacleAngle < (float)Math.PI) { // shooting
            float progress = this.tentacleAngle / (float)Math.PI;
            // Progress p runs 0 to 1 over the stroke, and the swing peaks at π/4 when p² = 0.5;
            // e.g. p 0.5 gives sin(π/4) * π/4 ≈ 0.56.
            this.tentacleSwing = MathHelper3.sin(progress * progress * (float)Math.PI) * (float)Math.PI * 0.25F;
            // Only the last quarter of the stroke renews jet and spin; earlier in the stroke, spin
            // keeps fading by 20% per tick.
            if ((double)progress > 0.75D) {
               this.jetStrength = 1.0F;
               this.spinStrength = 1.0F;
            } else {
               this.spinStrength *= 0.8F;
            }
         } else { // drifting
            this.tentacleSwing = 0.0F;
            jetStrength *= 0.9F;
            spinStrength *= 0.99F;
         }

         // Only the server derives motion from the move vector; clients keep the motion they
         // already hold.
         if(!this.world.isRemote) {
            this.motionX = (double)(this.moveX * jetStrength);
            this.motionY = (double)(this.moveY * jetStrength);
            this.motionZ = (double)(this.moveZ * jetStrength);
         }

         float horizontalSpeed = MathHelper3.sqrt(motionX * motionX + motionZ * motionZ);
         // Body yaw and pitch move 10% of the way toward the direction of motion each tick, so
         // turns are smoothed over several ticks.
         this.renderYawOffset += (-((float) MathHelper2.atan2(this.motionX, this.motionZ)) * 180.0F / (float)Math.PI - this.renderYawOffset) * 0.1F;
         this.rotationYaw = this.renderYawOffset;
         // Roll advances by 1.5π times spinStrength every tick in water.
         this.squidRoll = (float)((double)this.squidRoll + Math.PI * (double)this.spinStrength * 1.5D);
         this.squidPitch += (-((float)MathHelper2.atan2((double)horizontalSpeed, this.motionY)) * 180.0F / (float)Math.PI - this.squidPitch) * 0.1F;
      } else {
         this.tentacleSwing = MathHelper3.abs(MathHelper3.sin(this.tentacleAngle)) * (float)Math.PI * 0.25F;
         if(!this.world.isRemote) {
            this.motionX = 0.0D;
            // Applies gravity of 0.08, then keeps 98% of the vertical speed, while horizontal
            // motion is zeroed.
            this.motionY -= 0.08D;
            this.motionY *= 0.9800000190734863D;
            this.motionZ = 0.0D;
         }

         this.squidPitch = (float)((double)this.squidPitch + (double)(-90.0F - this.squidPitch) * 0.02D);
      }

   }

   @Override
   public void moveEntityWithHeading(float strafe, float forward) {
      // Strafe and forward input are ignored; movement uses only the motion set in onLivingUpdate.
      this.moveEntity(this.motionX, this.motionY, this.motionZ);
   }

   @Override
   public boolean getCanSpawnHere() {
      // Spawn height must be above 45 and below the value WorldFacade.getTickCount returns for
      // this world.
      return this.posY > 45.0D && this.posY < (double) WorldFacade.getTickCount(this.world) && super.getCanSpawnHere();
   }

   @Override
   public void handleStatusUpdate(byte id) {
      if (id == 19) {
         this.tentacleAngle = 0.0F;
      } else {
         super.handleStatusUpdate(id);
      }

   }

   public void setMovementVector(float x, float y, float z) {
      this.moveX = x;
      this.moveY = y;
      this.moveZ = z;
   }

   public boolean hasMovementVector() {
      // An all-zero vector counts as no direction set.
      return this.moveX != 0.0F || this.moveY != 0.0F || this.moveZ != 0.0F;
   }

   static boolean isInWater(Squid entitySquid) {
      return entitySquid.inWater;
   }
}
