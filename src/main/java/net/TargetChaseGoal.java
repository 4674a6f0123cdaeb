package net;

/**
 * Melee chase of targets of the given class that can give up at random. While the entity's eye
 * height is at least 0.5, each canContinueToUse check clears its velocity and stops when
 * RandomUtil.nextInt returns 0 for the bound 100; otherwise the parent decides.
 */
class TargetChaseGoal extends ChaseTargetGoal
{
    @Override
    public boolean canContinueToUse()
    {
        if (EntityHelper3.getEyeHeight(entity, 1.0F) >= 0.5F)
        {
            if (RandomUtil.nextInt(EntityHelper3.getRandom(entity), 100) == 0)
            {
                EntityHelper3.setVelocity(entity, (LivingCreature) null);
                return false;
            }
        }

        return super.canContinueToUse();
    }

    public TargetChaseGoal(TargetingMob entity, Class<? extends Entity4> target)
    {
        super(entity, target, 1.0D, true);
    }

    @Override
    protected double getAttackReachSqr(LivingCreature enemy)
    {
        // The reach grows linearly with the enemy's width and is not squared: a width of 0.6 gives
        // 4.6.
        return 4.0F + enemy.width;
    }
}
