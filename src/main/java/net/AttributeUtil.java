/*
 * Static forwarders that read a living creature's health and max health and set a ranged
 * attribute's description and watch flag.
 */
package net;

public class AttributeUtil {
    public static double health(LivingCreature entity) { return entity.getHealth(); }
    public static float maxHealth(LivingCreature entity) { return entity.getMaxHealth(); }
    public static RangedAttribute setDescription(RangedAttribute attribute, String description) { return attribute.setDescription(description); }
    public static RangedAttribute setShouldWatch(RangedAttribute attribute, boolean shouldWatch) { return attribute.setShouldWatch(shouldWatch); }
}
