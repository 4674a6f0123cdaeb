/*
 * Builds a 13 by 14 by 13 brick room on a floor at height 3, with doorways in two opposite walls,
 * fenced windows, a fenced parapet, stepped supports reaching out on all four sides and a liquid
 * block at the centre. createPiece sizes, orients and collision-checks the box, addPieces asks for
 * one further piece in front, and placeBlocks fills the box in coordinates 0 to 12 relative to it.
 * placeBlocks draws walls into space it first cleared to air, so its steps must keep their order.
 */
package net;

import java.util.List;
import java.util.Random;

public class RoomPiece2 extends AbstractRoomPiece {
	public RoomPiece2() {
		;
	}

	/**
	 * Expects a box already checked by createPiece; random is not used.
	 */
	public RoomPiece2(int i, Random random, BoundingBox2 boundingbox, Direction dir) {
		super(i);

		facing = dir;
		boundingBox = boundingbox;
	}

	/***
	 * Adds the next piece in front of this one.
	 */
	@Override
	public void addPieces(StructureComponent start, List<StructureComponent> list, Random random) {
		// start is cast to StructureStart2, so any other start type throws ClassCastException;
		// unlike CorridorPiece, only the front is extended.
		createFrontPiece((StructureStart2) start, list, random, 5, 3, true);
	}

	public static RoomPiece2 createPiece(List<StructureComponent> list, Random random, int x, int y, int z, Direction dir, int i) {
		// Offsets -5, -3, 0 put the given point at local (5, 3, 0), at floor level on the front
		// doorway's edge, in a 13 by 14 by 13 box oriented by dir.
		BoundingBox2 boundingbox = BoxFactory.createOriented(x, y, z, -5, -3, 0, 13, 14, 13, dir);
		// null means the box failed isLargeEnough or overlaps a piece already in list.
		return (isLargeEnough(boundingbox)) && StructureComponent.findIntersecting(list, boundingbox) == null ? new RoomPiece2(i, random, boundingbox, dir) : null;
	}

	/***
	 * Arguments: World, Random, BoundingBox
	 */
	@Override
	public boolean placeBlocks(World world, Random random, BoundingBox2 boundingbox) {
		// A solid floor two thick under the whole 13 by 13 footprint.
		fillWithBlocks(world, boundingbox, 0, 3, 0, 12, 4, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// clear the interior before building the walls
		fillWithBlocks(world, boundingbox, 0, 5, 0, 12, 13, 12, ItemHelper3.getHeldStack(Block.air), ItemHelper3.getHeldStack(Block.air), false);
		// Side walls two thick at x 0 to 1 and 11 to 12 run the full depth from height 5 to 12.
		fillWithBlocks(world, boundingbox, 0, 5, 0, 1, 12, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 11, 5, 0, 12, 12, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// The front and back walls at z 0 to 1 and 11 to 12 are two columns at x 2 to 4 and 8 to
		// 10 plus a lintel at x 5 to 7 from height 9 up, leaving a doorway 3 wide at heights 5 to
		// 8.
		fillWithBlocks(world, boundingbox, 2, 5, 11, 4, 12, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 8, 5, 11, 10, 12, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 5, 9, 11, 7, 12, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 2, 5, 0, 4, 12, 1, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 8, 5, 0, 10, 12, 1, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 5, 9, 0, 7, 12, 1, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// A roof slab two thick at heights 11 to 12 over x and z 2 to 10, inside the walls.
		fillWithBlocks(world, boundingbox, 2, 11, 2, 10, 12, 10, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);

		// A fence row across the top of the front doorway only, at height 8.
		fillWithBlocks(world, boundingbox, 5, 8, 0, 7, 8, 0, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);

		// fences on all four walls and an alternating top edge
		for (int i = 1; i <= 11; i += 2) {
			// i takes the odd values 1 to 11: fences at heights 10 to 11 go at each odd position
			// on all four outer faces, and on the top edge at height 13 brick at each odd position
			// alternates with fence at the even one after it, reaching 12 when i is 11.
			fillWithBlocks(world, boundingbox, i, 10, 0, i, 11, 0, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
			fillWithBlocks(world, boundingbox, i, 10, 12, i, 11, 12, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
			fillWithBlocks(world, boundingbox, 0, 10, i, 0, 11, i, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
			fillWithBlocks(world, boundingbox, 12, 10, i, 12, 11, i, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
			placeBlock(world, ItemHelper3.getHeldStack(Block.brick), i, 13, 0, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.brick), i, 13, 12, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.brick), 0, 13, i, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.brick), 12, 13, i, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.fence), i + 1, 13, 0, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.fence), i + 1, 13, 12, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 0, 13, i + 1, boundingbox);
			placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 12, 13, i + 1, boundingbox);
		}
		// Corner posts on the top edge; the loop sets nothing at (0, 13, 0) because its positions
		// start at 1.
		placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 0, 13, 0, boundingbox);
		placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 0, 13, 12, boundingbox);

		placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 0, 13, 0, boundingbox);
		placeBlock(world, ItemHelper3.getHeldStack(Block.fence), 12, 13, 0, boundingbox);

		for (int i = 3; i <= 9; i += 2) {
			// Window fences at heights 7 to 8 in the inner layer of each side wall, x 1 and x 11,
			// at z 3, 5, 7 and 9.
			fillWithBlocks(world, boundingbox, 1, 7, i, 1, 8, i, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
			fillWithBlocks(world, boundingbox, 11, 7, i, 11, 8, i, ItemHelper3.getHeldStack(Block.fence), ItemHelper3.getHeldStack(Block.fence), false);
		}

		// A cross-shaped slab 5 wide at height 2 spans the whole footprint both ways; solid blocks
		// at heights 0 to 1 fill each of its four outer ends, 4 rows deep.
		fillWithBlocks(world, boundingbox, 4, 2, 0, 8, 2, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 2, 4, 12, 2, 8, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 4, 0, 0, 8, 1, 3, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 4, 0, 9, 8, 1, 12, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 0, 4, 3, 1, 8, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 9, 0, 4, 12, 1, 8, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);

		// foundations below the four entrances
		for (int j = 4; j <= 8; j++) {
			for (int j2 = 0; j2 <= 2; j2++) {
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), j, -1, j2, boundingbox);
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), j, -1, 12 - j2, boundingbox);
			}
		}
		for (int k = 0; k <= 2; k++) {
			for (int k2 = 4; k2 <= 8; k2++) {
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), k, -1, k2, boundingbox);
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), 12 - k, -1, k2, boundingbox);
			}
		}

		// A brick pad at height 5 around the centre; the liquid is placed later at its middle cell
		// (6, 5, 6).
		fillWithBlocks(world, boundingbox, 5, 5, 5, 7, 5, 7, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);

		// hollow central column with the liquid source placed on top
		fillWithBlocks(world, boundingbox, 6, 1, 6, 6, 4, 6, ItemHelper3.getHeldStack(Block.air), ItemHelper3.getHeldStack(Block.air), false);
		placeBlock(world, ItemHelper3.getHeldStack(Block.brick), 6, 0, 6, boundingbox);
		placeBlock(world, EntityAccessor7.fromBlock(Block.liquid), 6, 5, 6, boundingbox);
		// Converts local (6, 5, 6) to world coordinates so it can be tested against the
		// world-space box passed in.
		GridPosition chunkposition = new GridPosition(getWorldX(6, 6), getWorldY(5), getWorldZ(6, 6));
		// randomize runs only when that cell lies inside the box given to this call, using the
		// same Random.
		if (BoxFactory.containsPosition(boundingbox, chunkposition)) {
			WorldFacade.randomize(world, Block.liquid, chunkposition, random);
		}
		// Always returns true.
		return true;
	}
}
