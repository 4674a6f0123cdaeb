/*
 * Static pass-through helpers that forward each call unchanged to the given EntityHandle and keep
 * no state of their own, so a null entity makes every method throw NullPointerException.
 */
package net;

public class EntityHelper6 {
	public static void setFlag(final EntityHandle entity, final boolean on) {
		entity.setFlag(on);
	}

	public static GridPosition getContainer(final EntityHandle entity) {
		return entity.getContainer();
	}

	public static void tick(final EntityHandle entity) {
		entity.tick();
	}

	public static Block getLocation(final EntityHandle entity) {
		return entity.getLocation();
	}

	public static int getSlotCount(final EntityHandle entity) {
		return entity.getSlotCount();
	}

	public static boolean isActive(final EntityHandle entity) {
		return entity.isActive();
	}

	/**
	 * Returns the PlayerEntity the handle reports, as declared by EntityHandle, not an ItemStack.
	 */
	public static PlayerEntity getItemStack(final EntityHandle entity) {
		return entity.getItemStack();
	}

	/**
	 * The stack is handed over as given, so how null or duplicate stacks are treated depends
	 * wholly on EntityHandle.
	 */
	public static boolean containsItem(final EntityHandle entity, final PlayerEntity stack) {
		return entity.containsItem(stack);
	}

	public static ItemHolder getHolder(final EntityHandle entity) {
		return entity.getHolder();
	}

	public static void addItem(final EntityHandle entity, final PlayerEntity stack) {
		entity.addItem(stack);
	}
}
