/*
 * Forwards structure generation to StructureBuilder.generate, passing templates, random source,
 * coordinates, seed, direction and length through unchanged.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureFactory2
{

    public static StructureStart generate(List templates, Random random, int x, int z, int seed, Direction direction, int length)
    {
        return StructureBuilder.generate(templates,random,x,z,seed,direction,length);
    }

}
