package net;

public class CreatureAccessor {
    /** The entity that last hurt the creature. */
    public static LivingCreature getRevengeTarget(LivingEntity creature) { return creature.getAITarget(); }
    public static int getRevengeTimer(LivingEntity creature) { return creature.getRevengeTimer(); }
    public static LivingCreature getAttackTarget(LivingEntity creature) { return creature.getAttackTarget(); }
    public static boolean isOnSameTeam(LivingEntity creature, Entity4 other) { return creature.isOnSameTeam(other); }
    /** Makes the entity the creature's attack target. */
    public static void setVelocity(LivingEntity creature, LivingCreature target) { creature.setAttackTarget(target); }
}
