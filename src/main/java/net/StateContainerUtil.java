package net;

/**
 * Static pass-throughs to block state containers.
 */
public class StateContainerUtil {
	public static BlockState2 getBaseState(BlockStateContainer container) { return container.getBaseState(); }
}
