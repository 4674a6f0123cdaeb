/*
 * Runs a ranged attack goal that makes an entity launch a LargeFireball at the creature that
 * LivingEntityHelper2.getInventory reports. While that target is within 64 units and in sight,
 * attackTimer counts up once per update. At 10 it calls setSlot with code 1007. At 20 it calls
 * setSlot with 1008, spawns the fireball and drops the timer to -40, so the next shot needs 60
 * more updates in sight. Out of range or sight, a positive timer decays toward zero, while a
 * negative one holds. The player flag mirrors whether the timer is above 10.
 */
package net;

class FireballAttackTask extends Goal
{
    private LivingEntity entity;
    public int attackTimer;

    public FireballAttackTask(LivingEntity par1EntityDragon)
    {
        this.entity = par1EntityDragon;
    }

    @Override
    public boolean shouldExecute()
    {
        // The goal runs only while a target exists, and updateTask relies on this because it uses
        // the target without a null check.
        return LivingEntityHelper2.getInventory(this.entity) != null;
    }

    @Override
    public void startExecuting()
    {
        this.attackTimer = 0;
    }

    @Override
    public void resetTask()
    {
        // Stopping the goal clears the flag that updateTask sets each tick.
        LivingEntityHelper2.setPlayerFlag(this.entity, false);
    }

    @Override
    public void updateTask()
    {
        LivingCreature target = LivingEntityHelper2.getInventory(this.entity);
        double maxDistance = 64.0D;

        // Distances are compared squared, so 64 becomes 4096, which avoids a square root.
        if (EntityHelper.getDistanceSq(target, this.entity) < maxDistance * maxDistance && LivingEntityHelper2.canSee(this.entity, target))
        {
            World world = this.entity.world;
            ++this.attackTimer;

            if (this.attackTimer == 10)
            {
                WorldFacade.setSlot(world, (PlayerEntity) null, 1007, new GridPosition(this.entity), 0);
            }

            if (this.attackTimer == 20)
            {
                double offset = 4.0D;
                Vec3 look = LivingEntityHelper2.getAttributeValue(this.entity, 1.0F);
                // The direction is measured from the spawn point 4 units along the look vector,
                // which is where the fireball is placed below, so it heads at the target from
                // where it appears.
                double dx = target.posX - (this.entity.posX + look.x * offset);
                // This aims from half a unit above the entity's middle height at the target's
                // middle height, the same height the fireball is spawned at.
                double dy = EntityHelper.getBoundingBox(target).minY + (double)(target.height / 2.0F) - (0.5D + this.entity.posY + (double)(this.entity.height / 2.0F));
                double dz = target.posZ - (this.entity.posZ + look.z * offset);
                WorldFacade.setSlot(world, (PlayerEntity) null, 1008, new GridPosition(this.entity), 0);
                LargeFireball fireball = new LargeFireball(world, this.entity, dx, dy, dz);
                fireball.prevRenderYawOffset = LivingEntityHelper2.getExperience(this.entity);
                fireball.posX = this.entity.posX + look.x * offset;
                fireball.posY = this.entity.posY + (double)(this.entity.height / 2.0F) + 0.5D;
                fireball.posZ = this.entity.posZ + look.z * offset;
                WorldFacade.spawnEntity(world, fireball);
                // -40 starts the cooldown and also takes the flag below back to false in the same
                // update.
                this.attackTimer = -40;
            }
        }
        else if (this.attackTimer > 0)
        {
            --this.attackTimer;
        }

        // The flag is true for timer values 11 to 19; 20 is never seen here because the timer has
        // already been reset.
        LivingEntityHelper2.setPlayerFlag(this.entity, this.attackTimer > 10);
    }
}
