package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Blocks that keep a six-way facing in their metadata (FacingSlabBlock, VineBlock, HorizontalPanelBlock)
 * write it with DirectionHelper.getSize and read it back with DirectionHelper.fromRawId, then test the
 * face's axis against Y; blocks with a four-way facing (JungleFruitBlock) write getMeta and read toRawId.
 */
class FacingMetaTest {
	@Test
	void sixWayMetadataReadsBackTheSameFace() {
		for (Direction face : Direction.values()) {
			assertEquals(face, DirectionHelper.fromRawId(DirectionHelper.getSize(face)), "face " + face);
		}
		assertEquals(Axis.Y, DirectionHelper.getEnchantments(DirectionHelper.fromRawId(DirectionHelper.getSize(Direction.UP))));
	}

	@Test
	void fourWayMetadataReadsBackTheSameFace() {
		for (Direction face : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
			assertEquals(face, DirectionHelper.toRawId(DirectionHelper.getMeta(face)), "face " + face);
		}
	}
}
