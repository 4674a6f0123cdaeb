/*
 * Builds an iterator by passing the world, coordinate, player, range and grid straight to
 * BlockIterators.create.
 */
package net;

import java.util.Iterator;

public class IteratorFactory {

    public static Iterator createIterator(World2 world, double x, Entity4 player, int range, ChunkGrid grid) {
        return BlockIterators.create(world, x, player, range, grid);
    }
}
