package net;

/** Static forwarders to the particle manager (Scene). */
public class EffectRenderer {
    public static void addEffect(Scene manager, Particle particle) { manager.addChild(particle); }

    public static void emitParticleAtEntity(Scene manager, Entity4 entity, ParticleType type) { manager.setColor(entity, type); }

    /** Draws the entry's part on the humanoid model. */
    public static void renderEffect(RenderEntry entry, HumanoidModel3 model, float scale) { entry.render(model, scale); }
}
