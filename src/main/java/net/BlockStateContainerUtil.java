/*
 * Gives the container's default state, the state at index 0 of its list.
 */
package net;

public class BlockStateContainerUtil {
	public static BlockState2 getBaseState(BlockStateContainer container) { return container.getBaseState(); }
}
