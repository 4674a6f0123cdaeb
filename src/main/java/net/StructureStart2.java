package net;

import java.util.List;
import java.util.Random;

/**
 * The first piece of a fortress. The pieces ask it for the piece to build next at a position,
 * facing a way; it chooses one and adds it to the list.
 */
public abstract class StructureStart2 extends AbstractRoomPiece {
	protected StructureStart2(int componentType) {
		super(componentType);
	}

	/**
	 * Chooses the piece that goes at (x, y, z) facing the given way, adds it to list and lets it
	 * add its own children. inside tells whether the pieces of the inner halls may be chosen.
	 */
	protected abstract void createNextPiece(List<StructureComponent> list, Random random, int x, int y, int z, Direction facing, int componentType, boolean inside);
}
