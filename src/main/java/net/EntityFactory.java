package net;

public class EntityFactory implements ParticleFactory2 {

    /** The entity kind of a type id (its position in EntityKind), or null for an id past the list. */
    public static TreeNode create(int id) {
        EntityKind[] kinds = EntityKind.values();
        return id >= 0 && id < kinds.length ? kinds[id] : null;
    }

    /**
     * Ignores particleId and parameters, and always returns a new Sparkle at the given position
     * and velocity.
     */
    @Override
    public Particle createParticle(
            int particleId,
            World world,
            double x,
            double y,
            double z,
            double velocityX,
            double velocityY,
            double velocityZ,
            int... parameters) {
        return new Sparkle(world, x, y, z, velocityX, velocityY, velocityZ);
    }
}
