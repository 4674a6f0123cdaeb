package net;

import java.util.Locale;

/**
 * How a stair joins the stairs beside it: straight, or turning a corner inward or outward to either side.
 */
public enum StairShape implements Labeled {
	STRAIGHT,
	INNER_LEFT,
	INNER_RIGHT,
	OUTER_LEFT,
	OUTER_RIGHT;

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
