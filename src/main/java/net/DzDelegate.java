package net;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

/**
 * Static pass-throughs to the default state of a block.
 */
public class DzDelegate {
	public static BlockState2 getHandle(Block block) { return block.getDefaultState(); }
	public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }

	/**
	 * The pattern of the portal whose block is at pos (the block is the portal's): its top corner
	 * at the end the frame search starts from, facing so that its width runs counter-clockwise of
	 * the facing, with the portal's width and height. A portal in neither axis gives the one block
	 * at pos.
	 */
	public static Cache2 getHandle(Block block, World world, GridPosition pos) {
		PortalShape shape = new PortalShape(world, pos, Axis.X);
		if (!shape.isValid()) {
			shape = new PortalShape(world, pos, Axis.Z);
		}
		LoadingCache<GridPosition, LazyResolver> cache = CacheBuilder.newBuilder().build(new CacheLoader<GridPosition, LazyResolver>() {
			@Override
			public LazyResolver load(GridPosition key) {
				return new LazyResolver(world, key, true);
			}
		});
		Direction forwards = shape.getWidthDirection().getCopy();
		if (!shape.isValid()) {
			return new Cache2(pos, forwards, Direction.UP, cache, 1, 1, 1);
		}
		return new Cache2(GridPositions.up(shape.getFramePos(), shape.getHeight() - 1), forwards, Direction.UP, cache, shape.getWidth(), shape.getHeight(), 1);
	}
}
