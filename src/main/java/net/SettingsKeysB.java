/*
 * Non-instantiable holder of one TextRenderer taken from slot 23 of the default template.
 */
package net;

public final class SettingsKeysB
{
	private SettingsKeysB()
	{
	}

	public static final TextRenderer statusKey = SlotState.getSlot(ItemConstants.defaultTemplate, 23);
}
