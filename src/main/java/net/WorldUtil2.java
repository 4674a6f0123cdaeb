package net;

/**
 * Static pass-throughs to dropped items. A freshly dropped item waits as long before anyone can
 * pick it up as the items a player drops (PlayerEntity's 40 ticks, the only delay the repo gives).
 */
public class WorldUtil2 {
	private static final int DEFAULT_PICKUP_DELAY = 40;

	public static ItemStack getStack(ItemEntity entity) { return entity.getEntityItem(); }
	public static int getAge(ItemEntity entity) { return entity.getAge(); }
	public static void setDefaultPickupDelay(ItemEntity entity) { entity.setPickupDelay(DEFAULT_PICKUP_DELAY); }
	public static void setPickupDelay(ItemEntity entity) { entity.setPickupDelay(DEFAULT_PICKUP_DELAY); }
	public static void setupEntity(ItemEntity entity) { entity.setPickupDelay(DEFAULT_PICKUP_DELAY); }
}
