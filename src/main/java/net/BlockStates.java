package net;

/**
 * Static pass-throughs to BlockState, and the state with a given state id.
 */
public class BlockStates {
	public static Block getBlock(BlockState state) { return state.getBlock(); }
	public static <T extends Comparable<T>> T getValue(BlockState state, IProperty<T> property) { return state.getValue(property); }
	public static <T extends Comparable<T>, V extends T> BlockState2 withProperty(BlockState state, IProperty<T> property, V value) { return state.withProperty(property, value); }
	public static BlockState2 byId(int stateId) { return Block.getStateById(stateId); }
}
