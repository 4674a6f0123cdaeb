package net;

public class ComponentAccessor3 {
    /** The block dust particle, tinted from its block state. */
    public static BlockDustParticle wrap(BlockDustParticle particle) {
        return particle.tintFromState();
    }
}
