/*
 * Builds a TallRoomPiece by handing every argument unchanged to TallRoomPiece.createPiece.
 */
package net;

import java.util.List;
import java.util.Random;

public class RandomListFactory
{
    public static TallRoomPiece create(PieceType type, List list, Random random, int x, int y, int z, Direction dir, int depth)
    {
        return TallRoomPiece.createPiece(type, list, random, x, y, z, dir, depth);
    }
}
