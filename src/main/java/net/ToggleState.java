/*
 * Immutable record of four flags, a Direction4 and a level, read through getters that Lombok
 * generates.
 */
package net;

import lombok.Getter;

@Getter
final class ToggleState {
	private final boolean hidden;
	private final boolean locked;
	private final boolean visible;
	private final boolean enabled;
	private final Direction4 type;
	private final int level;

	/**
	 * The constructor is private, so only code inside the class can create an instance.
	 */
	private ToggleState(boolean hidden, boolean locked, boolean visible, boolean enabled, Direction4 type, int level) {
		this.hidden = hidden;
		this.locked = locked;
		this.visible = visible;
		this.enabled = enabled;
		this.type = type;
		this.level = level;
	}
}
