package net;

/**
 * Posted on the event bus while drawing. The in-game overlay posts one with the scaled screen and
 * the partial tick. The other form, about an entity drawn before (PRE) or after (POST), with its
 * renderer and the place it is drawn at, is what RenderHooks reads and cancels; nothing in this
 * build posts it, since the world view is not drawn.
 */
public class RenderEvent {
    private final ScaledDisplay display;
    private final float partialTicks;
    private final RenderPhase phase;
    private final Entity4 entity;
    private final RenderSnapshot renderer;
    private final double x;
    private final double y;
    private final double z;
    private boolean cancelled;

    public RenderEvent(ScaledDisplay display, float partialTicks) {
        this(display, partialTicks, null, null, null, 0.0D, 0.0D, 0.0D);
    }

    public RenderEvent(RenderPhase phase, Entity4 entity, RenderSnapshot renderer, double x, double y, double z, float partialTicks) {
        this(null, partialTicks, phase, entity, renderer, x, y, z);
    }

    private RenderEvent(ScaledDisplay display, float partialTicks, RenderPhase phase, Entity4 entity, RenderSnapshot renderer, double x, double y, double z) {
        this.display = display;
        this.partialTicks = partialTicks;
        this.phase = phase;
        this.entity = entity;
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ScaledDisplay getPrimary() {
        return this.display;
    }

    public float getScalar() {
        return this.partialTicks;
    }

    public RenderPhase getPhase() {
        return this.phase;
    }

    public Entity4 getEntity() {
        return this.entity;
    }

    public RenderSnapshot getRenderer() {
        return this.renderer;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
