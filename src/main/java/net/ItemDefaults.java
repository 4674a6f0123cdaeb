package net;

public final class ItemDefaults {
	public static final TextRenderer defaultFilter = SlotState
			.getSlot(ItemConstants.defaultTemplate, 21);

	private ItemDefaults() {
		// Not to be instantiated
	}
}
