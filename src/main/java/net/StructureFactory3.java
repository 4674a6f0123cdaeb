/*
 * Forwards every argument unchanged to StructurePiece.create and returns the piece it builds.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory3 {
    public static StructurePiece createStructurePiece(final List list, final Random random, final int x, final int y, final int z, final Direction direction, final int type) {
        return StructurePiece.create(list, random, x, y, z, direction, type);
    }
}
