package net;

/**
 * Registers the particle factories with the particle manager the client makes, each under the
 * kind of particle (ParticleType ordinal) its particle draws; a particle with no factory class
 * of its own is made by a lambda. Kinds without a factory here make no particle.
 */
public class ParticleFactories {
    public static void registerAll(Scene scene) {
        scene.registerFactory(ParticleType.SMOKE_NORMAL.ordinal(), new AltEntityFactory());
        scene.registerFactory(ParticleType.REDSTONE.ordinal(), new EntityFactory8());
        scene.registerFactory(ParticleType.SMOKE_LARGE.ordinal(), (id, world, x, y, z, vx, vy, vz, params) -> new LargeSpark(world, x, y, z, vx, vy, vz));
        scene.registerFactory(ParticleType.FLAME.ordinal(), (id, world, x, y, z, vx, vy, vz, params) -> new LavaSparkParticle(world, x, y, z, vx, vy, vz));
        scene.registerFactory(ParticleType.ENCHANTMENT_TABLE.ordinal(), new DefaultParticleFactory());
        scene.registerFactory(ParticleType.EXPLOSION_LARGE.ordinal(), new EntityCreator());
        scene.registerFactory(ParticleType.EXPLOSION_NORMAL.ordinal(), (id, world, x, y, z, vx, vy, vz, params) -> new SmokeParticle(world, x, y, z, vx, vy, vz));
        scene.registerFactory(ParticleType.HEART.ordinal(), new ProjectileFactory());
        scene.registerFactory(ParticleType.SPELL_WITCH.ordinal(), new ParticleFactory5());
    }
}
