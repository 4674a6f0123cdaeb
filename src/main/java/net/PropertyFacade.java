/*
 * Static forwarders: a facing property built from a direction filter, and a property's allowed
 * values.
 */
package net;

import com.google.common.base.Predicate;
import java.util.Collection;

public class PropertyFacade {
	public static PropertyDirection create(String name, Predicate<Direction> filter) { return DirectionPropertyFactory.create(name, filter); }

	public static <T extends Comparable<T>> Collection<T> getAllowedValues(IProperty<T> property) { return property.getValues(); }
}
