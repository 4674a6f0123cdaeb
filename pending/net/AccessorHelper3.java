/*
 * Static pass-through returning the world held by a ParentedWorld, nothing more.
 */
package net;

public class AccessorHelper3 {

	public static World2 getWorld(ParentedWorld impl) {
		return impl.getWorld();
	}
}
