package net;

import java.util.Locale;

/**
 * The side a door hangs on.
 */
public enum DoorHinge implements Labeled {
	LEFT,
	RIGHT;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
