/*
 * Non-instantiable holder of one TextRenderer taken from slot 31 of the default template.
 */
package net;

public final class SettingsKeysA
{
	private SettingsKeysA()
	{
	}

	public static final TextRenderer settingsKey = SlotState.getSlot(ItemConstants.defaultTemplate, 31);
}
