/*
 * Small white particle that drifts upward and is damped each tick. It expires once the block at
 * its position is no longer fluid or its countdown runs out.
 */
package net;

public class DripParticle extends Particle {
   protected DripParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.particleRed = 1.0F;
      this.particleGreen = 1.0F;
      this.particleBlue = 1.0F;
      this.setParticleTextureIndex(32);
      this.setSize(0.02F, 0.02F);
      // Multiplies scale by nextFloat * 0.6 + 0.2; a draw of 0.5 gives 0.5.
      this.particleScale *= RandomUtil.nextFloat(this.rand) * 0.6F + 0.2F;
      // Keeps a fifth of the given speed and adds noise of up to 0.02 either way.
      this.motionX = xSpeed * 0.2F + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.02F;
      this.motionY = ySpeed * 0.2F + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.02F;
      this.motionZ = zSpeed * 0.2F + (MathHelper2.random() * 2.0D - 1.0D) * (double)0.02F;
      this.particleMaxAge = (int)(8.0D / (MathHelper2.random() * 0.8D + 0.2D));
   }

   @Override
   public void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      this.motionY += 0.002D;
      this.move(this.motionX, this.motionY, this.motionZ);
      this.motionX *= (double)0.85F;
      this.motionY *= (double)0.85F;
      this.motionZ *= (double)0.85F;
      // Looks up the material of the block at the grid position reached after moving.
      if (ItemHelper3.getMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, new GridPosition(this)))) != BlockMaterial.fluidMaterial) {
         this.setExpired();
      }

      // particleMaxAge doubles as a countdown here; the post-decrement expires the particle once
      // it reaches 0.
      if (this.particleMaxAge-- <= 0) {
         this.setExpired();
      }

   }
}
