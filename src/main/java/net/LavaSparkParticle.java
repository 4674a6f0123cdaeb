/*
 * Spark particle that collides with blocks and slows on the ground. As it ages, it shrinks to half
 * scale, raises the low byte of its packed light and fades from full brightness toward the base
 * value. Age progress f = (age + partialTicks) / maxAge drives all three render-time curves.
 */
package net;

public class LavaSparkParticle extends Particle {
   private float initialScale;

   protected LavaSparkParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      // Keeps 1% of the motion the base constructor set and adds the given speed.
      this.motionX = this.motionX * 0.01F + xSpeed;
      this.motionY = this.motionY * 0.01F + ySpeed;
      this.motionZ = this.motionZ * 0.01F + zSpeed;
      // Shifts the start by up to 0.05 either way on each axis.
      this.posX += (RandomUtil.nextFloat(this.rand) - RandomUtil.nextFloat(this.rand)) * 0.05F;
      this.posY += (RandomUtil.nextFloat(this.rand) - RandomUtil.nextFloat(this.rand)) * 0.05F;
      this.posZ += (RandomUtil.nextFloat(this.rand) - RandomUtil.nextFloat(this.rand)) * 0.05F;
      // Stored so renderParticle can recompute scale from the original each frame instead of
      // compounding it.
      this.initialScale = this.particleScale;
      this.particleBlue = 1.0F;
      this.particleGreen = 1.0F;
      this.particleRed = 1.0F;
      // Adds 4 to the 8 / (r * 0.8 + 0.2) lifetime; r = 0.5 gives 17.
      this.particleMaxAge = (int)(8.0D / (MathHelper2.random() * 0.8D + 0.2D)) + 4;
      this.canCollide = true;
      this.setParticleTextureIndex(48);
   }

   @Override
   public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotX, float rotY, float rotZ, float offsetX, float offsetZ) {
      float f = ((float)this.particleAge + partialTicks) / (float)this.particleMaxAge;
      // Shrinks quadratically to half; f = 0.5 gives 0.875 of the initial scale.
      this.particleScale = this.initialScale * (1.0F - f * f * 0.5F);
      super.renderParticle(buffer, entity, partialTicks, rotX, rotY, rotZ, offsetX, offsetZ);
   }

   @Override
   public int getBrightnessForRender(float partialTicks) {
      float f = ((float)this.particleAge + partialTicks) / (float)this.particleMaxAge;
      f = MathHelper3.clamp(f, 0.0F, 1.0F);
      int i = super.getBrightnessForRender(partialTicks);
      // j is the low byte and k holds bits 16-23 of the packed value. j rises by up to 240 over
      // the lifetime and is capped at 240; 64 at f = 0.5 becomes 184.
      int j = i & 255;
      int k = i >> 16 & 255;
      j = j + (int)(f * 15.0F * 16.0F);
      if (j > 240) {
         j = 240;
      }

      return j | k << 16;
   }

   @Override
   public float getBrightness(float partialTicks) {
      float f = ((float)this.particleAge + partialTicks) / (float)this.particleMaxAge;
      f = MathHelper3.clamp(f, 0.0F, 1.0F);
      // Blends from 1 at birth to the base brightness at the end; base 0.4 at f = 0.5 gives 0.7.
      return super.getBrightness(partialTicks) * f + (1.0F - f);
   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Expiry is flagged, but the rest of the update still runs this tick.
      if (this.particleAge++ >= this.particleMaxAge) {
         this.setExpired();
      }

      this.move(this.motionX, this.motionY, this.motionZ);
      this.motionX *= (double)0.96F;
      this.motionY *= (double)0.96F;
      this.motionZ *= (double)0.96F;
      if (this.onGround) {
         this.motionX *= (double)0.7F;
         this.motionZ *= (double)0.7F;
      }

   }
}
