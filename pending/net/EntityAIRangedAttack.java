/*
 * Goal that locks onto the nearest player within range holding a qualifying item and keeps aiming
 * at them for a limited time. shouldExecute picks the target, startExecuting sets the creature's
 * flag and arms the timer, each updateTask aims and counts down one step, and resetTask clears the
 * flag and the target.
 */
package net;

public class EntityAIRangedAttack extends Goal {

    private Creature2 creature;
    private PlayerEntity target;
    private World2 world;
    private float range;
    private int attackTimer;

    public EntityAIRangedAttack(Creature2 creature, float range) {
        this.creature = creature;
        world = creature.world;
        this.range = range;
        setMutex(2);
    }

    @Override
    public boolean shouldExecute() {
        target = WorldAccess.findNearestPlayer(world, creature, range);
        return target != null && isValidTarget(target);
    }

    @Override
    public boolean shouldContinueExecuting() {
        // The distance value is compared against range squared; the goal also ends once the timer
        // reaches zero or the player stops holding a valid item.
        return EntityChecks.isAlive(target) && !(AnimationHelper.getValueFor(creature, target) > range * range) && attackTimer > 0 && isValidTarget(target);
    }

    @Override
    public void startExecuting() {
        AnimationHelper.setFlag(creature, true);
        // The countdown starts at 40 plus a random amount from RandomUtil, so each engagement
        // lasts a varying number of updates.
        attackTimer = 40 + RandomUtil.nextInt(AnimationHelper.getRandom(creature), 40);
    }

    @Override
    public void resetTask() {
        AnimationHelper.setFlag(creature, false);
        target = null;
    }

    @Override
    public void updateTask() {
        // Aims at the target's eye height rather than their feet.
        World3.setPosition(AnimationHelper.getFoodData(creature), target.posX, target.posY + EntityChecks.getEyeHeight(target), target.posZ, 10.0f, AnimationHelper.getFoodLevel(creature));
        --attackTimer;
    }

    private boolean isValidTarget(PlayerEntity entity) {
        ItemStack itemstack = TargetUtil.getCursorItem(entity.inventory);
        // && binds tighter than ||, so a bow only counts while the creature is not swimming, but
        // any item canUse accepts counts regardless.
        return itemstack != null && (!AnimationHelper.isSwimming(creature) && BlockUtil2.getItem(itemstack) == Items.BOW || AnimationHelper.canUse(creature, itemstack));
    }
}
