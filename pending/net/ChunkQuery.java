/*
 * Static helpers that forward chunk queries to the Chunk itself: index lookup by direction, and
 * value or flag checks on an index and item stack.
 */
package net;

public class ChunkQuery
{
    public static int[] query(Chunk chunk, Direction direction)
    {
        return chunk.getIndices(direction);
    }

    public static boolean hasValue(Chunk chunk, int index, ItemStack stack, Direction direction)
    {
        return chunk.checkValue(index, stack, direction);
    }

    public static boolean hasFlag(Chunk chunk, int index, ItemStack stack, Direction direction)
    {
        return chunk.checkFlag(index, stack, direction);
    }

}
