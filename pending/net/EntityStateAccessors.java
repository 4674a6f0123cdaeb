/*
 * Static pass-through helpers that read the sneaking flag, the main and offhand inventories and
 * the equipment from an EntityState by calling its own getters.
 */
package net;

public class EntityStateAccessors
{
	public static boolean isSneaking(EntityState state)
	{
		return state.isSneaking();
	}

	public static Slot3 getMainInventory(EntityState state)
	{
		return state.getMainInventory();
	}

	public static Slot3 getOffhandInventory(EntityState state)
	{
		return state.getOffhandInventory();
	}

	public static FloatProperty getEquipment(EntityState state)
	{
		return state.getEquipment();
	}
}
