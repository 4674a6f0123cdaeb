/*
 * Describes one room piece of a generated structure. createPiece sizes and checks its box. The
 * constructor stores the facing, the box and a randomly chosen entrance variant. addChildren links
 * further pieces from it, and addComponentParts later builds its blocks. Local coordinates run
 * 0..8 across, 0..4 up and 0..10 deep.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureRoomPiece extends StructurePiece {

	public StructureRoomPiece() {
	}
	
	public StructureRoomPiece(int componentType, Random random, BoundingBox2 boundingBox, Direction orientation) {
		super(componentType);
		this.facing = orientation;
		// The variant is drawn here, at creation, and addComponentParts reads the stored value
		// when it places the entrance.
		variant = randomVariant(random);
		this.boundingBox = boundingBox;
	}
	
	@Override
	public void addChildren(StructureComponent structUtil, List<StructureComponent> list, Random random) {
		// The cast means any start object other than a StructureOceanStart throws
		// ClassCastException.
		addChildPiece((StructureOceanStart) structUtil, list, random, 1, 1);
	}
	
	public static StructureRoomPiece createPiece(List<StructureComponent> list, Random random, int x, int y, int zCoord, Direction orientation, int componentType) {
		// Offset (-1, -1, 0) and size (9, 5, 11) match the local extents 0..8, 0..4 and 0..10 that
		// addComponentParts builds in.
		BoundingBox2 box = BoxFactory.create(x, y, zCoord, -1, -1, 0, 9, 5, 11, orientation);
		// only placed when the box is valid and does not overlap an existing piece
		return canPlace(box) && StructureComponent.findIntersecting(list, box) == null ? new StructureRoomPiece(componentType, random, box, orientation) : null;
	}
	
	@Override
	public boolean addComponentParts(World world, Random random, BoundingBox2 boundingBox) {
		// Returning false leaves the room unbuilt if its box touches liquid.
		if(isInLiquid(world, boundingBox)) {
			return false;
		}
		fillWithRandomBlocks(world, boundingBox, 0, 0, 0, 8, 4, 10, true, random, StructureDefaults.getDefaultBuiltBlocks());
		placeEntrance(world, random, boundingBox, variant, 1, 1, 0);
		// Clears a 3 by 3 opening at x 1..3, y 1..3 in the far wall z 10, opposite the entrance at
		// z 0.
		fillWithBlocks(world, boundingBox, 1, 1, 10, 3, 3, 10, BlockFactory.getHeldStack(Blocks.AIR), BlockFactory.getHeldStack(Blocks.AIR), false);
		// The inner wall at x 4 is built in sections: solid at z 1, 3, 7 and 9, bars at z 4..6,
		// and doors at z 2 and 8 with bars above them.
		fillWithRandomBlocks(world, boundingBox, 4, 1, 1, 4, 3, 1, false, random, StructureDefaults.getDefaultBuiltBlocks());
		fillWithRandomBlocks(world, boundingBox, 4, 1, 3, 4, 3, 3, false, random, StructureDefaults.getDefaultBuiltBlocks());
		fillWithRandomBlocks(world, boundingBox, 4, 1, 7, 4, 3, 7, false, random, StructureDefaults.getDefaultBuiltBlocks());
		fillWithRandomBlocks(world, boundingBox, 4, 1, 9, 4, 3, 9, false, random, StructureDefaults.getDefaultBuiltBlocks());
		fillWithBlocks(world, boundingBox, 4, 1, 4, 4, 3, 6, BlockFactory.getHeldStack(Blocks.BARS), BlockFactory.getHeldStack(Blocks.BARS), false);
		// Bars from x 5 to 7 at z 5 split the space beyond the wall into two cells.
		fillWithBlocks(world, boundingBox, 5, 1, 5, 7, 3, 5, BlockFactory.getHeldStack(Blocks.BARS), BlockFactory.getHeldStack(Blocks.BARS), false);
		setBlock(world, BlockFactory.getHeldStack(Blocks.BARS), 4, 3, 2, boundingBox);
		setBlock(world, BlockFactory.getHeldStack(Blocks.BARS), 4, 3, 8, boundingBox);
		// lower and upper door halves; the upper half adds 8 to the metadata
		setBlock(world, BlockFactory.stackFromId(Blocks.DOOR, getOrientedMeta(Blocks.DOOR, 3)), 4, 1, 2, boundingBox);
		setBlock(world, BlockFactory.stackFromId(Blocks.DOOR, getOrientedMeta(Blocks.DOOR, 3) + 8), 4, 2, 2, boundingBox);
		setBlock(world, BlockFactory.stackFromId(Blocks.DOOR, getOrientedMeta(Blocks.DOOR, 3)), 4, 1, 8, boundingBox);
		setBlock(world, BlockFactory.stackFromId(Blocks.DOOR, getOrientedMeta(Blocks.DOOR, 3) + 8), 4, 2, 8, boundingBox);
		return true;
	}

}
