/*
 * Static forwarders onto a LivingCreature, each calling the same-named method on the entity given.
 * In LivingCreature, addPotionEffect merges a new effect into an active one of the same kind, and
 * swingItem restarts the arm swing unless a swing is in its first half.
 */
package net;

/** Applies what the server tells the client about a living entity. */
public class LivingAccess {
    public static int getEntityId(LivingCreature entity) {
        return entity.getEntityId();
    }

    public static void setEntityId(LivingCreature entity, int id) {
        entity.setEntityId(id);
    }

    public static Entity4[] getParts(LivingCreature entity) {
        return entity.getParts();
    }

    public static Box getDataWatcher(LivingCreature entity) {
        return entity.getDataWatcher();
    }

    public static void setLocationAndAngles(LivingCreature entity, double x, double y, double z, float yaw, float pitch) {
        entity.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public static void swingItem(LivingCreature entity) {
        entity.swingItem();
    }

    public static void addPotionEffect(LivingCreature entity, EnchantmentInstance effect) {
        entity.addPotionEffect(effect);
    }

    /**
     * Removing an effect undoes its attribute changes; an id with no active effect changes
     * nothing.
     */
    public static void removePotionEffect(LivingCreature entity, int id) {
        entity.removePotionEffect(id);
    }

    /**
     * Returns the entity's own attribute map, not a copy, so changes made through it apply to the
     * entity.
     */
    public static AbstractRegistry getAttributeMap(LivingCreature entity) {
        return entity.getAttributeMap();
    }
}
