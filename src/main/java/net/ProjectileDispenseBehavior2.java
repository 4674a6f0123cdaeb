/*
 * Dispenser behavior that spawns a Projectile just ahead of the dispenser, moving along its facing
 * with slight random spread. It uses one item and always plays event 1009.
 */
package net;

import java.util.Random;

final class ProjectileDispenseBehavior2 extends DefaultDispenseBehavior {
    @Override
    public ItemStack dispenseItem(Positioned3D source, ItemStack stack) {
        Direction direction = TypeConverter.convert(BlockSourceUtil.getFacing(source));
        VectorLike vec3d = TypeConverter.convert(source);
        // The spawn point is the source position moved 0.3 along each direction component from
        // getCount, getDamage and getMaxDamage; with components (1, 0, 0) only x grows, by 0.3.
        double x = VectorComponents.readFirst(vec3d) + StackUtil2.getCount(direction) * 0.3F;
        double y = VectorComponents.readSecond(vec3d) + StackUtil2.getDamage(direction) * 0.3F;
        double z = VectorComponents.readThird(vec3d) + StackUtil2.getMaxDamage(direction) * 0.3F;
        World world = BlockSourceUtil.getWorld(source);
        Random random = world.random;
        // Velocity is the same component plus Gaussian noise with standard deviation 0.05, so
        // components (1, 0, 0) give roughly (1, 0, 0) with small scatter on every axis.
        double velocityX = RandomUtil.nextGaussian(random) * 0.05D + StackUtil2.getCount(direction);
        double velocityY = RandomUtil.nextGaussian(random) * 0.05D + StackUtil2.getDamage(direction);
        double velocityZ = RandomUtil.nextGaussian(random) * 0.05D + StackUtil2.getMaxDamage(direction);
        Projectile projectile = new Projectile(world, x, y, z, velocityX, velocityY, velocityZ);
        WorldFacade.spawnEntity(world, projectile);
        ItemStackUtil.shrink(stack, 1);
        return stack;
    }

    @Override
    protected void playDispenseSound(Positioned3D source) {
        WorldFacade.updateEntry(BlockSourceUtil.getWorld(source), 1009, BlockSourceUtil.getPos(source), 0);
    }
}
