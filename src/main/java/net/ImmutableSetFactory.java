/*
 * Copies a collection into an ImmutableSet, keeping first-seen order and dropping duplicates.
 */
package net;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

public class ImmutableSetFactory {
	public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
		return ImmutableSet.copyOf(elements);
	}
}
