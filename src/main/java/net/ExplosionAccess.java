package net;

public class ExplosionAccess {
    /** Breaks the blocks the explosion reached and shows it; particles only when asked for. */
    public static void apply(Explosion explosion, boolean spawnParticles) {
        explosion.playEffects(spawnParticles);
    }
}
