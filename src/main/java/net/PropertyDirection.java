package net;

import java.util.Collection;

/**
 * A block-state property whose values are faces.
 */
public class PropertyDirection extends EnumNameIndex<Direction> {
	public PropertyDirection(String name, Collection<Direction> values) {
		super(name, Direction.class, values);
	}
}
