/*
 * Defines a block that requests a scheduled tick through Worlds.putStack, with delay getTickRate,
 * whenever it is broken or a neighbour changes. On the server the tick checks whether the block
 * below can be fallen through. If so, it either spawns a FallingEntity carrying its state, or
 * moves itself down to the first support found by scanning. canFallThrough is static and shared
 * with other callers; configureFallingEntity and onLand are empty hooks for subclasses.
 */
package net;

import java.util.Random;

public class FallingBlock extends Block {
	/**
	 * Static, so it affects every instance at once; when true the entity path is skipped and the
	 * block is moved directly.
	 */
	public static boolean instantFall = false;

	public FallingBlock() {
		super(Material.iceMaterial);
		setCreativeTab(CreativeTab.building);
	}

	public FallingBlock(BlockMaterial material) {
		super(material);
	}

	@Override
	public void breakBlock(
			World world,
			GridPosition position,
			BlockState2 state
	) {
		Worlds.putStack(
				world,
				position,
				this,
				getTickRate(world)
		);
	}

	@Override
	public void onNeighborChange(
			World world,
			GridPosition position,
			BlockState2 state,
			Block neighbor
	) {
		Worlds.putStack(
				world,
				position,
				this,
				getTickRate(world)
		);
	}

	@Override
	public void scheduledTick(
			World world,
			GridPosition position,
			BlockState2 state,
			Random random
	) {
		if (!world.isRemote) {
			checkFallable(world, position);
		}

	}

	// Spawns a falling entity when the surrounding area is loaded, otherwise moves the block straight down.
	private void checkFallable(World world, GridPosition position) {
		if (canFallThrough(
				world,
				(BlockPositions.down(position))
		) && BlockPositions.getY(position) >= 0) {
			int length = 32;
			// The checked region is a cube from -32 to +32 blocks on every axis around the block.
			if (!instantFall
					&& Worlds.isAdjacent(world, BlockPositions.offset(
					position,
					-32,
					-32,
					-32
			), BlockPositions.offset(
					position,
					32,
					32,
					32
			))) {
				if (!world.isRemote) {
					// The entity is centred on X and Z and takes the block's current state.
					FallingEntity entity = new FallingEntity(
							world,
							(BlockPositions.getX(position)
									+ 0.5D), BlockPositions.getY(position),
							(BlockPositions.getZ(position)
									+ 0.5D), Worlds.getChunkData(world, position)
					);
					configureFallingEntity(entity);
					Worlds.canUse(world, entity);
				}
			} else {
				// Worlds.isEmpty is called on the original position before the downward scan.
				Worlds.isEmpty(world, position);

				BlockPos fall = BlockPositions.down(position);

				// Walks down while the block is passable and Y stays above 0. Example: a block at
				// Y 10 over air down to a solid block at Y 4 stops the scan at 4, and the state is
				// stored at Y 5.
				for (; canFallThrough(world, fall)
						&& BlockPositions.getY(fall) > 0; fall = BlockPositions.down(fall)) {
				}

				// If the scan reached Y 0, nothing is stored.
				if (BlockPositions.getY(fall) > 0) {
					Worlds.canStore(
							world,
							(BlockPositions.up(fall)),
							getDefaultState()
					);
				}
			}
		}

	}

	protected void configureFallingEntity(FallingEntity entity) {
	}

	@Override
	public int getTickRate(World world) {
		return 2;
	}

	public static boolean canFallThrough(World world, GridPosition position) {
		Block block = BlockStates.getBlock(Worlds.getChunkData(world, position));
		Material material = block.material;
		// Passable means the fire block, or a material of AIR, fluid or lava.
		return block == Blocks.fire || material == Material.AIR || material == Material.fluidMaterial || material == Material.lavaMaterial;
	}

	public void onLand(World world, GridPosition position) {
	}
}
