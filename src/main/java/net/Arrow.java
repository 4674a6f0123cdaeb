package net;

/**
 * A shot arrow: it flies, falls and hits as any projectile does. The client is told who shot it
 * in the spawn packet and keeps that here.
 */
public class Arrow extends ThrownProjectile {
    public Entity4 shootingEntity;

    public Arrow(World world) {
        super(world);
    }

    public Arrow(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
