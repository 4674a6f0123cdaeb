/*
 * Forwards to StructurePiece.create, passing on the component list, random source, minimum corner,
 * facing and type unchanged.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory {
    public static StructurePiece create(List components, Random rand, int minX, int minY, int minZ, Direction facing, int type) {
        return StructurePiece.create(components, rand, minX, minY, minZ, facing, type);
    }
}
