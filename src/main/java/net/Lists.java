package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * New lists: empty and growable, or holding the given elements.
 */
public class Lists {
	public static <E> ArrayList<E> newArrayList() { return new ArrayList<E>(); }
	public static <E> ArrayList<E> newList() { return new ArrayList<E>(); }
	@SafeVarargs
	public static <E> List<E> fromArray(E... elements) { return new ArrayList<E>(Arrays.asList(elements)); }
}
