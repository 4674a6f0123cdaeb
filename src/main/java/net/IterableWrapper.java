/*
 * Passes the given iterable to CartesianUtils.cartesianList and returns the result.
 */
package net;

public class IterableWrapper {
	public static Iterable wrap(Iterable iterable) {
		return (CartesianUtils.cartesianList(iterable));
	}
}
