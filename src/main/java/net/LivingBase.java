package net;

/**
 * A living thing as LivingAccessors reads it: what it holds, its age in ticks, where it is, its
 * slot count and experience, how far it is from an entity and whether it turns its yaw smoothly.
 * Nothing in the repo implements it yet.
 */
public interface LivingBase {
    ItemStack getHeldItem();

    int getTickCount();

    BlockPos getPosition();

    int getSlotCount();

    int getExperience();

    double getDistanceTo(Entity7 entity);

    boolean isLerpYaw();
}
