/*
 * Each method takes the villager first and calls a single method on it, so callers reach its age,
 * random, box, busy flag, navigator and customer.
 */
package net;

import java.util.Random;

/**
 * Static forwarders to a villager.
 */
public class HopperUtil {
    public static int getAge(VillagerEntity villager) { return villager.getGrowingAge(); }
    public static Random getRandom(VillagerEntity villager) { return villager.getRandom(); }
    public static BoundingBox3 getBoundingBox(VillagerEntity villager) { return villager.getEntityBoundingBox(); }
    public static boolean isBusy(VillagerEntity villager) { return villager.isBusy(); }
    public static void setBusy(VillagerEntity villager, boolean busy) { villager.setBusy(busy); }
    /**
     * This overload and the next differ only by the argument type; Java picks one by the
     * argument's static type.
     */
    public static double getDistanceSq(VillagerEntity villager, Entity4 other) { return villager.getDistanceSq(other); }
    public static double getDistanceSqTo(VillagerEntity villager, LivingCreature other) { return villager.getDistanceSq(other); }
    public static MotionState2 getNavigator(VillagerEntity villager) { return villager.getNavigator(); }
    /** Whether a player is trading with it. */
    public static boolean hasTarget(VillagerEntity villager) { return villager.getCustomer() != null; }
    /**
     * Returns the trading customer, which is null whenever hasTarget is false.
     */
    public static Entity4 getTarget(VillagerEntity villager) { return villager.getCustomer(); }
}
