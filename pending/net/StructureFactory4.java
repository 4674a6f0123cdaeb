/*
 * Forwards the pieces, the random source, the origin and the facing to StructureGenerator.generate
 * and returns its box.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory4
{
    public static BoundingBox2 generateStructure(List pieces, Random random, int x, int y, int z, Direction facing)
    {
        return StructureGenerator.generate(pieces, random, x, y, z, facing);
    }
}
