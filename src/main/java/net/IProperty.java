package net;

import java.util.Collection;

/**
 * A named block-state property: its name, the values it may take, their class and the name of each
 * value as it appears in state strings.
 */
public interface IProperty<T extends Comparable<T>> {
	String getName();

	Collection<T> getValues();

	Class<T> getKeyType();

	String getKeyName(T value);
}
