/*
 * Static helpers that resolve a TagType by id and read its key, plus a shared int array stored
 * through a setter and read through a getter.
 */
package net;

public class Slots {

	private static int[] slots;

	static {
		if (getSlots() != null) {
			int[] slot = new int[0x5];
			setSlots(slot);
		}
	}

	public static TagType typeById(int id) {
		return TagType.byId(id);
	}

	public static DataKey resolveValue(TagType tagType) {
		return tagType.getKey();
	}

	/**
	 * Keeps the caller's array itself, so later changes through either reference are seen by both.
	 */
	public static void setSlots(int[] slots) {
		Slots.slots = slots;
	}

	public static int[] getSlots() {
		return slots;
	}

}
