package net;

public class LivingAccessors {

	public static ItemStack getHeldItem(LivingBase impl) {
		return impl.getHeldItem();
	}
	
	public static int getTickCount(LivingBase impl) {
		return impl.getTickCount();
	}
	
	public static BlockPos getPosition(LivingBase impl) {
		return impl.getPosition();
	}
	
	public static int getSlotCount(LivingBase impl) {
		return impl.getSlotCount();
	}
	
	public static int getExperience(LivingBase impl) {
		return impl.getExperience();
	}
	
	public static double getDistanceTo(LivingBase impl, Entity7 entity) {
		return impl.getDistanceTo(entity);
	}
	
	public static boolean isLerpYaw(LivingBase impl) {
		return impl.isLerpYaw();
	}
}
