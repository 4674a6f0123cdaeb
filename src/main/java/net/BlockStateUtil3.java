package net;

import com.google.common.collect.ImmutableMap;

/**
 * Static pass-throughs to BlockState: its block, its property values and the states one property
 * away. with, withValue and withProperty are the same call; get, getProperty and getValue too.
 */
public class BlockStateUtil3 {
	public static Block getBlock(BlockState state) { return state.getBlock(); }
	public static Block toBlock(BlockState state) { return state.getBlock(); }
	public static Block blockOf(BlockState state) { return state.getBlock(); }
	public static Block stateOf(BlockState state) { return state.getBlock(); }

	/**
	 * The block of the state; BlockFacing matches it against a list of blocks.
	 */
	public static Block getStateId(BlockState state) { return state.getBlock(); }

	public static <T extends Comparable<T>> T getValue(BlockState state, IProperty<T> property) { return state.getValue(property); }
	public static <T extends Comparable<T>> T getProperty(BlockState state, IProperty<T> property) { return state.getValue(property); }
	public static <T extends Comparable<T>> T get(BlockState state, IProperty<T> property) { return state.getValue(property); }

	public static <T extends Comparable<T>, V extends T> BlockState2 withProperty(BlockState state, IProperty<T> property, V value) { return state.withProperty(property, value); }
	public static <T extends Comparable<T>, V extends T> BlockState2 withValue(BlockState state, IProperty<T> property, V value) { return state.withProperty(property, value); }
	public static <T extends Comparable<T>, V extends T> BlockState2 with(BlockState state, IProperty<T> property, V value) { return state.withProperty(property, value); }

	public static BlockState cycle(BlockState state, IProperty property) { return state.withProperty(property); }

	public static ImmutableMap<IProperty, Comparable> getProperties(BlockState state) { return state.getProperties(); }
}
