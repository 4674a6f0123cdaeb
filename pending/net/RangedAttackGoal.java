/*
 * Goal that, once its owner has a live target, stops the owner's path, faces the target and counts
 * visible ticks before dealing damage. start arms attackTimer at -10. tick advances it only while
 * the target is in sight, signals the world at 0, and attacks and drops the target once the
 * owner's attack delay is reached. stop clears both the target and its stored id.
 */
package net;

class RangedAttackGoal extends Goal
{
    private Entity entity;
    private int attackTimer;

    public RangedAttackGoal(Entity bomb)
    {
        this.entity = bomb;
        this.setFlags(3);
    }

    @Override
    public boolean shouldStart()
    {
        Entity4 entitylivingbase = EntityAccessors.getTarget(this.entity);
        // A null target never starts the goal.
        return entitylivingbase == null ? false : ItemUtil3.isAlive(entitylivingbase);
    }

    @Override
    public boolean shouldContinue()
    {
        // Keeps running while boosted, or while the squared distance exceeds 9, meaning the target
        // is more than 3 units away.
        return super.shouldContinue() && (EntityAccessors.isBoosted(this.entity) || EntityAccessors.distanceSq(entity, (Entity7)EntityAccessors.getTarget(this.entity)) > 9.0D);
    }

    @Override
    public void start()
    {
        // Starting at -10 means ten visible ticks pass before the signal at 0; with an attack
        // delay of 40, the hit lands on the 50th visible tick.
        this.attackTimer = -10;
        PathHelper.clear(EntityAccessors.getNavigator(this.entity));
        World3.lookAt(EntityAccessors.getLookHelper(this.entity), EntityAccessors.getTarget(this.entity), 90.0F, 90.0F);
        this.entity.attacking = true;
    }

    @Override
    public void stop()
    {
        Entity.setTargetId(this.entity, 0);
        EntityAccessors.setTarget(this.entity, (Entity4)null);
        ResultConsumer.accept(Entity.getTargetId(this.entity));
    }

    @Override
    public void tick()
    {
        Entity4 entitylivingbase = EntityAccessors.getTarget(entity);
        PathHelper.clear(EntityAccessors.getNavigator(entity));
        World3.lookAt(EntityAccessors.getLookHelper(entity), entitylivingbase, 90.0F, 90.0F);

        // Losing sight drops the target without advancing the timer or calling super.tick.
        if (!EntityAccessors.canSee(entity, entitylivingbase))
        {
            EntityAccessors.setTarget(entity, (Entity4)null);
        }
        else
        {
            ++this.attackTimer;

            if (this.attackTimer == 0)
            {
                Entity.setTargetId(entity, ItemUtil3.getEntityId(EntityAccessors.getTarget(entity)));

                WorldFacade.setFlagByte(entity.world, entity, (byte)21);
            }
            else if (this.attackTimer >= EntityAccessors.getAttackDelay(entity))
            {
                // Extra damage starts at 1, gains 2 on HARD and 2 more when boosted, so it ranges
                // from 1 to 5; attribute damage follows as a separate hit.
                float f = 1.0F;

                if (WorldFacade.getDifficulty(entity.world) == Difficulty.HARD)
                {
                    f += 2.0F;
                }

                if (EntityAccessors.isBoosted(entity))
                {
                    f += 2.0F;
                }

                ItemUtil3.damage(entitylivingbase, HitSources.fromAttacker(entity, entity), f);
                ItemUtil3.damage(entitylivingbase, HitSources.fromMob(entity), (float)EntityAccess4.getValue(EntityAccessors.getAttribute(entity, Attributes2.DAMAGE)));
                EntityAccessors.setTarget(entity, (Entity4)null);
            }
            else if (this.attackTimer >= 60 && this.attackTimer % 20 == 0)
            {
                ;
            }

            super.tick();
        }
    }
}
