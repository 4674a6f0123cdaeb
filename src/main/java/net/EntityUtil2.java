/*
 * Static helpers that each make exactly one call on the given creature and return its result
 * unchanged. Go by the call each makes, since the method names do not follow the calls.
 */
package net;

/**
 * Static forwarders to a swelling monster (Creature).
 */
public class EntityUtil2 {
    public static LivingCreature getHeldItem(Creature creature) { return creature.getAttackTarget(); }
    public static int getExperience(Creature creature) { return creature.getSwellState(); }
    public static double getDistanceSq(Creature creature, Entity4 other) { return creature.getDistanceSq(other); }
    public static MotionState2 getWorld(Creature creature) { return creature.getNavigator(); }
    /**
     * Stores the given value as the creature's swell state.
     */
    public static void setTicksAlive(Creature creature, int state) { creature.setSwellState(state); }
    public static TargetFilter getSenses(Creature creature) { return creature.getPathfinder(); }
}
