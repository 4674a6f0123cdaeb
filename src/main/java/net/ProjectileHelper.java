/*
 * Static forwarder that aims a thrown projectile with a velocity and inaccuracy.
 */
package net;

public class ProjectileHelper {
    public static void setHeading(ThrownProjectile projectile, double x, double y, double z, float velocity, float inaccuracy) { projectile.setThrowableHeading(x, y, z, velocity, inaccuracy); }
}
