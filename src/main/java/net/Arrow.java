package net;

/**
 * A shot arrow: it flies, falls and hits as any projectile does. The client is told who shot it
 * in the spawn packet and keeps that here.
 */
public class Arrow extends ThrownProjectile {
    public Entity4 shootingEntity;
    /** Ticks the arrow still quivers after it struck; the renderer tilts it by this. */
    public int shake;

    public Arrow(World world) {
        super(world);
    }

    public Arrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
