package net;

import com.google.common.collect.ImmutableMap;

/**
 * One combination of property values of a block. getValue reads a property, withProperty gives the
 * state that differs only in that property, and the one-argument withProperty steps the property to
 * its next value, wrapping round.
 */
public interface BlockState {
	Block getBlock();

	<T extends Comparable<T>> T getValue(IProperty<T> property);

	<T extends Comparable<T>, V extends T> BlockState2 withProperty(IProperty<T> property, V value);

	BlockState withProperty(IProperty property);

	ImmutableMap<IProperty, Comparable> getProperties();
}
