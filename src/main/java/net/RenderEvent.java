package net;

/**
 * Posted on the event bus while drawing. The in-game overlay posts one with the scaled screen and
 * the partial tick; an entity renderer posts one before (PRE) and after (POST) it draws an entity,
 * with the renderer and the place it draws at, and skips the drawing when a handler cancels it.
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

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
