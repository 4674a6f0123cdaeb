/*
 * Forwards piece creation to RoomPiece2.createPiece with the same list, random source, position,
 * facing and piece type.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory5 {

    public static RoomPiece2 create(List list, Random rand, int x, int y, int z, Direction facing, int piecetype) {
        return RoomPiece2.createPiece(list, rand, x, y, z, facing, piecetype);
    }
}
