/*
 * Particle with no gravity that treats particleMaxAge as a countdown of remaining life. As the
 * count falls, it grows and cycles through four texture frames.
 */
package net;

public class BubbleParticle extends Particle {
   protected BubbleParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.motionX *= (double)0.3F;
      this.motionY = (double)MathHelper2.random() * (double)0.2F + (double)0.1F;
      this.motionZ *= (double)0.3F;
      this.particleRed = 1.0F;
      this.particleGreen = 1.0F;
      this.particleBlue = 1.0F;
      this.setParticleTextureIndex(19);
      this.setSize(0.01F, 0.01F);
      // Lifetime is 8 / (r * 0.8 + 0.2); r = 0.5 gives 13 ticks.
      this.particleMaxAge = (int)(8.0D / (MathHelper2.random() * 0.8D + 0.2D));
      this.particleGravity = 0.0F;
      // These assignments replace the scaled motion set above, so the particle moves at exactly
      // the given speed.
      this.motionX = motionX;
      this.motionY = motionY;
      this.motionZ = motionZ;
   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      this.motionY -= (double)this.particleGravity;
      this.move(this.motionX, this.motionY, this.motionZ);
      this.motionX *= (double)0.98F;
      this.motionY *= (double)0.98F;
      this.motionZ *= (double)0.98F;
      // Size grows as the countdown falls; with 13 left, i = 47, size is 0.047 and the texture is
      // 19 + 47 % 4 = 22.
      int i = 60 - this.particleMaxAge;
      float f = (float)i * 0.001F;
      this.setSize(f, f);
      this.setParticleTextureIndex(19 + i % 4);
      // Post-decrement: the particle expires on the tick the count was already 0.
      if (this.particleMaxAge-- <= 0) {
         this.setExpired();
      }

   }
}
