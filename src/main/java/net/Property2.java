/*
 * The two allowed values are one shared immutable set, true before false, and the property prints
 * as its name.
 */
package net;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * A true/false block-state property.
 */
public class Property2 implements IProperty<Boolean> {
	private static final ImmutableSet<Boolean> VALUES = ImmutableSet.of(Boolean.TRUE, Boolean.FALSE);
	private final String name;

	public Property2(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Collection<Boolean> getValues() {
		return VALUES;
	}

	@Override
	public Class<Boolean> getKeyType() {
		return Boolean.class;
	}

	@Override
	public String getKeyName(Boolean value) {
		// Gives "true" or "false"; a null value throws NullPointerException.
		return value.toString();
	}

	@Override
	public String toString() {
		return this.name;
	}
}
