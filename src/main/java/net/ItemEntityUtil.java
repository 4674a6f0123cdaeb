/*
 * Static forwarders setting an item entity's pickup delay and thrower name.
 */
package net;

public class ItemEntityUtil {
    public static void setPickupDelay(ItemEntity entity, int ticks) { entity.setPickupDelay(ticks); }
    public static void setThrower(ItemEntity entity, String name) { entity.setThrower(name); }
}
