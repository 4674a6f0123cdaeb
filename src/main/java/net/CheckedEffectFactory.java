/*
 * Builds a MovingBlockDustParticle for the block state made from args[0], or returns null when the
 * block's light opacity reads -1; empty args throws ArrayIndexOutOfBoundsException.
 */
package net;

public class CheckedEffectFactory implements ParticleFactory2 {
    @Override
    public Particle createParticle(int type, World world, double x, double y, double z, double vx, double vy, double vz, int... args) {
        BlockState2 blockState = ItemHelper3.createStack(args[0]);

        return ItemHelper3.getLightOpacity(BlockStates.getBlock(blockState)) == -1 ? null :
                ComponentAccessor3.wrap(new MovingBlockDustParticle(world, x, y, z, vx, vy, vz, blockState));
    }
}
