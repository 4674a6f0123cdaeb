package net;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import java.util.Arrays;

/**
 * Facing properties: over the faces of a plane, or over the faces a filter lets through.
 */
public class DirectionPropertyFactory {
	public static PropertyDirection create(String name, Direction2 plane) { return new PropertyDirection(name, Lists.newArrayList(plane)); }
	public static PropertyDirection create(String name, Predicate<Direction> filter) { return new PropertyDirection(name, Collections2.filter(Arrays.asList(Direction.values()), filter)); }
}
