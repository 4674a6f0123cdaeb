package net;

import java.util.Locale;

/**
 * The halves of a two-block thing: the upper and lower half of a door, the head and foot of a bed.
 */
public enum DoorHalf implements Labeled {
	UPPER,
	LOWER,
	HEAD,
	FOOT;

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
