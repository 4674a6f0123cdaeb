/*
 * Stamps a tapered blob of one block state along a short random line centred eight blocks past pos
 * on x and z, replacing only cells whose current state the predicate accepts. Each of radius steps
 * along that line carves one ellipsoid, and the ellipsoids shrink toward the far end.
 */
package net;

import com.google.common.base.Predicate;

import java.util.Random;

public class BlobFeature extends Feature {
	private final BlockState2 block;
	private final int radius;
	private final Predicate<BlockState2> targetPredicate;

	public BlobFeature(BlockState2 block, int radius) {
		this(block, radius, BlockStateUtil2.matching(Blocks.SOIL_C));
	}

	public BlobFeature(BlockState2 block, int radius, Predicate<BlockState2> targetPredicate) {
		this.block = block;
		this.radius = radius;
		this.targetPredicate = targetPredicate;
	}

	@Override
	public boolean generate(World world, Random random, GridPosition pos) {
		// The angle is nextFloat times π and sets the line's direction; the endpoints sit radius/8
		// either side of the centre. For example, radius 16 and angle 0 give startX = x+10 and
		// endX = x+6.
		float angle = RandomUtil.nextFloat(random) * 3.1415927F;
		double startX = BlockPosUtil.getX(pos) + 8 + (float) MathHelper3.cos(angle) * this.radius / 8.0F;
		double endX = BlockPosUtil.getX(pos) + 8 - (float) MathHelper3.cos(angle) * this.radius / 8.0F;
		double startZ = BlockPosUtil.getZ(pos) + 8 + (float) MathHelper3.sin(angle) * this.radius / 8.0F;
		double endZ = BlockPosUtil.getZ(pos) + 8 - (float) MathHelper3.sin(angle) * this.radius / 8.0F;
		// Each end gets its own height offset in -2..0.
		double startY = BlockPosUtil.getY(pos) + RandomUtil.nextInt(random, 3) - 2;
		double endY = BlockPosUtil.getY(pos) + RandomUtil.nextInt(random, 3) - 2;

		// A radius of zero or less skips the loop, so nothing is placed, yet true is still
		// returned.
		for (int i = 0; i < this.radius; ++i) {
			float t = (float) i / this.radius;
			double cx = startX + (endX - startX) * t;
			double cy = startY + (endY - startY) * t;
			double cz = startZ + (endZ - startZ) * t;
			double sizeScale = RandomUtil.nextDouble(random) * this.radius / 16.0;
			// cos(πt)+1 falls from 2 at t=0 toward 0, so the ellipsoids shrink along the line;
			// sizeScale 0.5 gives width 2 at the start and nearly 1 at the end. sizeX also serves
			// the z axis, so horizontal slices are circular.
			double sizeX = (double) ((float) MathHelper3.cos(3.1415927F * t) + 1.0F) * sizeScale + 1.0;
			double sizeY = (double) ((float) MathHelper3.cos(3.1415927F * t) + 1.0F) * sizeScale + 1.0;
			int minX = MathHelper3.floor(cx - sizeX / 2.0);
			int minY = MathHelper3.floor(cy - sizeY / 2.0);
			int minZ = MathHelper3.floor(cz - sizeX / 2.0);
			int maxX = MathHelper3.floor(cx + sizeX / 2.0);
			int maxY = MathHelper3.floor(cy + sizeY / 2.0);
			int maxZ = MathHelper3.floor(cz + sizeX / 2.0);

			for (int px = minX; px <= maxX; px++) {
				// Coordinates are scaled by the half-widths, so a cell is inside when its squared
				// sum stays below 1. Testing x alone first, then x and y, skips whole rows early.
				double dx = ((double) px + 0.5 - cx) / (sizeX / 2.0);
				if (dx * dx < 1.0) {
					for (int py = minY; py <= maxY; py++) {
						double dy = ((double) py + 0.5 - cy) / (sizeY / 2.0);
						if (dx * dx + dy * dy < 1.0) {
							for (int pz = minZ; pz <= maxZ; pz++) {
								double dz = ((double) pz + 0.5 - cz) / (sizeX / 2.0);
								if (dx * dx + dy * dy + dz * dz < 1.0) {
									GridPosition target = new GridPosition(px, py, pz);
									// Only cells whose present state passes the predicate reach
									// tryPlace.
									if (PredicateUtil.applyPredicate(this.targetPredicate, WorldFacade.getChunkData(world, target))) {
										WorldFacade.tryPlace(world, target, this.block, 2);
									}
								}
							}
						}
					}
				}
			}
		}

		return true;
	}
}
