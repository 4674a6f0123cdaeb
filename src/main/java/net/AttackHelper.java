/*
 * Passes the distance factor on unchanged to the mob's ranged attack.
 */
package net;

public class AttackHelper {
    public static void attackTarget(RangedAttackMob mob, LivingCreature target, float distanceFactor) {
        mob.attackEntityWithRangedAttack(target, distanceFactor);
    }
}
