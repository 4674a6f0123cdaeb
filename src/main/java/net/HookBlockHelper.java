/*
 * Forwards a state update to a tripwire hook; the cast fails for any other block.
 */
package net;

public class HookBlockHelper {
	public static void updateState(Block hook, World world, GridPosition pos, BlockState2 state, boolean removed, boolean notify, int distance, BlockState2 wireState) {
		((TripWireHookBlock)hook).updateState(world, pos, state, removed, notify, distance, wireState);
	}
}
