/*
 * Goal that is active while its entity is in water or lava. On each playSound call it triggers a
 * jump with 80 percent probability through the entity's jump helper. The constructor sets mutex
 * bits 4 and sets a flag on the entity's ground navigator, which must be a GroundPathNavigation or
 * the cast fails.
 */
package net;

public class FollowSoundEntity extends Goal {
    private LivingEntity world;

    public FollowSoundEntity(LivingEntity world) {
        this.world = world;
        this.setMutexBits(4);
        GroundPathNavigation pathNavigateGround = (GroundPathNavigation) EntityUtils.getNavigator(world);
        EntityHandleUtil.setHidden(pathNavigateGround, true);
    }

    @Override
    public boolean isActive() {
        return EntityUtils.isInWater(world) || EntityUtils.isInLava(world);
    }

    @Override
    public void playSound() {
        if (RandomUtil.nextFloat(EntityUtils.getRandom(world)) < 0.8f) {
            EntityCowUtil.setJumping(EntityUtils.getJumpHelper(world));
        }
    }
}
