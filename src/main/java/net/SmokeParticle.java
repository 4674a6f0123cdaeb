/*
 * Smoke particle with a random grey tone and size that rises slowly and is damped each tick. Its
 * texture index steps down from 7 toward 0 as it ages.
 */
package net;

public class SmokeParticle extends Particle {
   protected SmokeParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.motionX = xSpeed + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.05F;
      this.motionY = ySpeed + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.05F;
      this.motionZ = zSpeed + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.05F;
      // Grey level between 0.7 and 1.0, shared by all three channels.
      float f = RandomUtil.nextFloat(this.rand) * 0.3F + 0.7F;
      this.particleBlue = f;
      this.particleGreen = f;
      this.particleRed = f;
      // Scale is 1 plus six times the product of two random floats; 0.5 and 0.5 give 2.5.
      this.particleScale = RandomUtil.nextFloat(this.rand) * RandomUtil.nextFloat(this.rand) * 6.0F + 1.0F;
      this.particleMaxAge = (int)(16.0D / ((double)RandomUtil.nextFloat(this.rand) * 0.8D + 0.2D)) + 2;
   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      if (this.particleAge++ >= this.particleMaxAge) {
         this.setExpired();
      }

      // The frame index falls with age; maxAge 20 and age 10 give 7 - 80 / 20 = 3.
      this.setParticleTextureIndex(7 - this.particleAge * 8 / this.particleMaxAge);
      this.motionY += 0.004D;
      this.move(this.motionX, this.motionY, this.motionZ);
      this.motionX *= (double)0.9F;
      this.motionY *= (double)0.9F;
      this.motionZ *= (double)0.9F;
      if (this.onGround) {
         this.motionX *= (double)0.7F;
         this.motionZ *= (double)0.7F;
      }

   }
}
