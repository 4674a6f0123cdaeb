/*
 * Static forwarders: the responsible entity (not the direct one) and the magic flag.
 */
package net;

public class DamageSourceHelper {
    public static Entity4 getEntity(DamageSource source) { return source.getEntity(); }
    public static boolean isMagic(DamageSource source) { return source.isMagicDamage(); }
}
