/*
 * Each method forwards one call: getPrimary and getBaseState both give the container's state at
 * index 0, getCollection its properties in their sorted order, and getHolder its block.
 */
package net;

import java.util.Collection;

/**
 * Static pass-throughs to BlockStateContainer.
 */
public class BlockStateBuilder {
	public static BlockState2 getPrimary(BlockStateContainer container) { return container.getBaseState(); }
	public static BlockState2 getBaseState(BlockStateContainer container) { return container.getBaseState(); }
	public static Collection<IProperty> getCollection(BlockStateContainer container) { return container.getProperties(); }
	public static Block getHolder(BlockStateContainer container) { return container.getBlock(); }
}
