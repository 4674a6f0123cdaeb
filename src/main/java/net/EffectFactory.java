/*
 * Creates an Entity8 particle at the three given coordinates with three further doubles and the
 * shared effect renderer, then sets its alpha to 0.99 before returning it.
 */
package net;

public class EffectFactory implements ParticleFactory2 {
    @Override
    public Particle createParticle(int n, World world, double n1, double n2, double n3, double instance2, double instance, double instance21, int ... nArray) {
        Entity8 effect = new Entity8(world, n1, n2, n3, instance2, instance, instance21, GameAccessor2.getInstance().effectRenderer);
        ParticleCalls.setAlpha(effect, 0.99f);
        return effect;
    }
}
