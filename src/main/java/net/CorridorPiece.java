/*
 * Builds a 19 by 19 crossing where two brick walkways meet at right angles, and asks for further
 * pieces off three of its sides. createPiece or the protected constructor sets the box and facing,
 * addPieces then requests neighbours in front and on both sides, and placeBlocks later fills the
 * box in coordinates 0 to 18 relative to it. The public four-argument constructor takes a box
 * already checked by createPiece and does no checks of its own.
 */
package net;

import java.util.List;
import java.util.Random;

public class CorridorPiece extends AbstractRoomPiece {
	public CorridorPiece() {
		;
	}

	/**
	 * The index i goes to the superclass; random is not used here.
	 */
	public CorridorPiece(int i, Random random, BoundingBox2 boundingbox, Direction i_dir) {
		super(i);

		facing = i_dir;
		boundingBox = boundingbox;
	}

	/***
	 * Initiates construction of the Piece with a random orientation.
	 */
	protected CorridorPiece(Random random, int x, int z) {
		// Starts a structure at a fixed height: facing is drawn from Direction2.HORIZONTAL, and
		// the box spans x to x+18 and z to z+18, 19 cells each, between heights 64 and 73.
		super(0);

		facing = WeightedDelegates.pickRandom(Direction2.HORIZONTAL, random);
		boundingBox = new BoundingBox2(x, 64, z, (x + 19) - 1, 73, (z + 19) - 1);
	}

	@Override
	public void addPieces(StructureComponent start, List<StructureComponent> list, Random random) {
		// Each of the three calls casts start to StructureStart2, so any other start type throws
		// ClassCastException.
		createFrontPiece((StructureStart2) start, list, random, 8, 3, false);
		createSidePiece((StructureStart2) start, list, random, 3, 8, false);
		createOtherSidePiece((StructureStart2) start, list, random, 3, 8, false);
	}

	public static CorridorPiece createPiece(List<StructureComponent> list, Random random, int x, int y, int z, Direction dir, int i) {
		// Offsets -8, -3, 0 put the given point at local (8, 3, 0) of a 19 by 10 by 19 box
		// oriented by dir.
		BoundingBox2 boundingbox = BoxFactory.createOriented(x, y, z, -8, -3, 0, 19, 10, 19, dir);
		// Returns null, and nothing is added, when the box fails isLargeEnough or overlaps any
		// piece already in list, so callers must handle null.
		return (isLargeEnough(boundingbox)) && StructureComponent.findIntersecting(list, boundingbox) == null ? new CorridorPiece(i, random, boundingbox, dir) : null;
	}

	/***
	 * Arguments: World, Random, BoundingBox
	 */
	@Override
	public boolean placeBlocks(World world, Random random, BoundingBox2 boundingbox) {
		// Two brick decks, each two thick at heights 3 to 4, cross in the middle: one runs along z
		// over x 7 to 11, the other along x over z 7 to 11.
		fillWithBlocks(world, boundingbox, 7, 3, 0, 11, 4, 18, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 3, 7, 18, 4, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// Clears a passage 3 wide and 3 high at heights 5 to 7 over each deck, leaving the deck's
		// outer rows as solid edges.
		fillWithBlocks(world, boundingbox, 8, 5, 0, 10, 7, 18, ItemHelper3.getHeldStack(Block.air), ItemHelper3.getHeldStack(Block.air), false);
		fillWithBlocks(world, boundingbox, 0, 5, 8, 18, 7, 10, ItemHelper3.getHeldStack(Block.air), ItemHelper3.getHeldStack(Block.air), false);
		// Low brick rails at height 5 on both edges of both decks; each rail stops at 7 or starts
		// at 11, so the four arms stay open into one another at the crossing.
		fillWithBlocks(world, boundingbox, 7, 5, 0, 7, 5, 7, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 7, 5, 11, 7, 5, 18, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 11, 5, 0, 11, 5, 7, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 11, 5, 11, 11, 5, 18, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 5, 7, 7, 5, 7, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 11, 5, 7, 18, 5, 7, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 5, 11, 7, 5, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 11, 5, 11, 18, 5, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// Under the z deck, a slab at height 2 reaches 6 cells in from each end and solid blocks
		// at heights 0 to 1 reach 4, giving stepped supports.
		fillWithBlocks(world, boundingbox, 7, 2, 0, 11, 2, 5, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 7, 2, 13, 11, 2, 18, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 7, 0, 0, 11, 1, 3, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 7, 0, 15, 11, 1, 18, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);

		// foundations below the ends of the crossing
		for (int i = 7; i <= 11; i++) {
			for (int k = 0; k <= 2; k++) {
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), i, -1, k, boundingbox);
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), i, -1, 18 - k, boundingbox);
			}
		}
		// The same stepped supports as the z deck, now at both ends of the x deck.
		fillWithBlocks(world, boundingbox, 0, 2, 7, 5, 2, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 13, 2, 7, 18, 2, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 0, 0, 7, 3, 1, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		fillWithBlocks(world, boundingbox, 15, 0, 7, 18, 1, 11, ItemHelper3.getHeldStack(Block.brick), ItemHelper3.getHeldStack(Block.brick), false);
		// Columns below the x deck's ends, mirrored by 18 - j just as the loop above mirrors 18 -
		// k.
		for (int j = 0; j <= 2; j++) {
			for (int j1 = 7; j1 <= 11; j1++) {
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), j, -1, j1, boundingbox);
				fillDownwards(world, ItemHelper3.getHeldStack(Block.brick), 18 - j, -1, j1, boundingbox);
			}
		}
		// Always reports success whatever was placed.
		return true;
	}
}
