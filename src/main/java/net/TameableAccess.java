/*
 * Static forwarder that reports whether a tameable mob is sitting.
 */
package net;

public class TameableAccess {
    public static boolean isSitting(TameableMob mob) {
        return mob.isSitting();
    }
}
