package net;

/**
 * What a dispenser does with an item no other behaviour takes: one item of the stack flies out of
 * its front as an item entity (with the spread the projectile behaviour gives its shots), then
 * the dispense event (1000) plays at the block.
 */
public class DefaultDispenseBehavior implements TransformHook {
	@Override
	public ItemStack transform(Positioned3D source, ItemStack stack) {
		ItemStack rest = this.dispenseItem(source, stack);
		this.playDispenseSound(source);
		return rest;
	}

	protected ItemStack dispenseItem(Positioned3D source, ItemStack stack) {
		Direction facing = FacingPoweredBlock.getFacingFromMeta(source.getMetadata());
		VectorLike point = FacingPoweredBlock.getOffsetPosition(source);
		World world = source.getWorld();
		ItemEntity entity = new ItemEntity(world, point.getX(), point.getY(), point.getZ(), stack.splitStack(1));
		entity.motionX = facing.getCount() * 0.3D + RandomUtil.nextGaussian(world.random) * 0.05D;
		entity.motionY = facing.getDamage() * 0.3D + RandomUtil.nextGaussian(world.random) * 0.05D;
		entity.motionZ = facing.getMaxDamage() * 0.3D + RandomUtil.nextGaussian(world.random) * 0.05D;
		WorldFacade.spawnEntity(world, entity);
		return stack;
	}

	protected void playDispenseSound(Positioned3D source) {
		WorldFacade.updateEntry(source.getWorld(), 1000, source.getPos(), 0);
	}
}
