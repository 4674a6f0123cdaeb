package net;

/**
 * A mob that attacks from afar: the ranged attack goal calls it with the target and how far the
 * attack reaches (1 at full range). Mobs implement the form they use; each falls through to the
 * other.
 */
public interface RangedAttackMob {
    default void rangedAttack(LivingEntity target, float distanceFactor) {
    }

    default void throwPotionAt(LivingCreature target, float distanceFactor) {
        if (target instanceof LivingEntity) {
            this.rangedAttack((LivingEntity) target, distanceFactor);
        }
    }

    default void attackEntityWithRangedAttack(LivingCreature target, float distanceFactor) {
        this.throwPotionAt(target, distanceFactor);
    }
}
