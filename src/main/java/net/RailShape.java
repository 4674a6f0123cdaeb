package net;

import java.util.Locale;

/**
 * The ways a rail can lie, in metadata order: straight, rising towards a side, or turning a corner.
 */
public enum RailShape implements Labeled {
	NORTH_SOUTH,
	EAST_WEST,
	ASCENDING_EAST,
	ASCENDING_WEST,
	ASCENDING_NORTH,
	ASCENDING_SOUTH,
	SOUTH_EAST,
	SOUTH_WEST,
	NORTH_WEST,
	NORTH_EAST;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}

	/** The rising shapes, which make the rail taller and touch the block above. */
	public boolean isSet() {
		return this == ASCENDING_EAST || this == ASCENDING_WEST || this == ASCENDING_NORTH || this == ASCENDING_SOUTH;
	}

	public int toInt() {
		return this.ordinal();
	}

	public static RailShape fromInt(int meta) {
		return values()[meta];
	}
}
