/*
 * Block dust that, after BlockDustParticle's setup, resets its motion to exactly the velocity
 * passed in.
 */
package net;

public class MovingBlockDustParticle extends BlockDustParticle {
   protected MovingBlockDustParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, BlockState2 blockState) {
      super(world, x, y, z, motionX, motionY, motionZ, blockState);
      this.motionX = motionX;
      this.motionY = motionY;
      this.motionZ = motionZ;
   }
}
