package net;

/**
 * Registers the particle factories with the particle manager the client makes, each under the
 * kind of particle (ParticleType ordinal) its particle draws. Kinds without a factory here
 * make no particle.
 */
public class ParticleFactories {
    public static void registerAll(Scene scene) {
        scene.registerFactory(ParticleType.SMOKE_NORMAL.ordinal(), new AltEntityFactory());
    }
}
