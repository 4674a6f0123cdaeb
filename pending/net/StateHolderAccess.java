/*
 * Provides static pass-throughs that return each of a StateHolder's four boolean flags from its
 * matching method.
 */
package net;

public class StateHolderAccess {
	public static boolean isEnabled(StateHolder holder) {
		return holder.isEnabled();
	}

	public static boolean isActive(StateHolder holder) {
		return holder.isActive();
	}

	public static boolean isVisible(StateHolder holder) {
		return holder.isVisible();
	}

	public static boolean isValid(StateHolder holder) {
		return holder.isValid();
	}
}
