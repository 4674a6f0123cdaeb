/*
 * Holds one constant slot, built once at class load from SlotState; the private constructor
 * prevents instances.
 */
package net;

public final class SettingsHolder {
	
	public final static TextRenderer defaultLimit = SlotState.getSlot(SlotType.DEFAULT, 40);
        
        private SettingsHolder() { }
}
