/*
 * Static factory that hands its list, random source, coordinates, orientation and generation depth
 * unchanged to SmallRoomPiece2.createPiece.
 */
package net;

import java.util.List;
import java.util.Random;

public class LootPoolFactory2 {
    public static SmallRoomPiece2 create(List list, Random rand, int x, int y, int z, Direction orientation, int genDepth) {
        return SmallRoomPiece2.createPiece(list, rand, x, y, z, orientation, genDepth);
    }
}
