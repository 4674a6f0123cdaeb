package net;

public class KnockbackHelper {
    /**
     * The knockback an explosion of the given impact gives the entity. The repo gives no rule by
     * which the entity's armour lowers it, so it is the impact itself.
     */
    public static double adjustKnockback(Entity4 entity, double impact) { return impact; }
}
