/*
 * Forwards to SmallRoomPiece.createPiece with every argument unchanged: the component list, random
 * source, minimum corner, facing and currentZ.
 */
package net;

import java.util.List;
import java.util.Random;

public class SmallRoomFactory {
	
	public static SmallRoomPiece createPiece(List structurecomponents, Random rand, int minX, int minY, int minZ, Direction facing, int currentZ) {
		return SmallRoomPiece.createPiece(structurecomponents, rand, minX, minY, minZ, facing, currentZ);
	}
}
