/*
 * Static forwarders to DirectionRange: build a range from two directions or from an index, and
 * read a range's first direction and its count; the two readers throw NullPointerException on a
 * null range.
 */
package net;

public class BoundsHelper
{
    public static DirectionRange of(Direction start, Direction end)
    {
        return DirectionRange.of(start, end);
    }

    public static Direction getFirst(DirectionRange range)
    {
        return range.getFirst();
    }

    public static DirectionRange ofIndex(int index)
    {
        return DirectionRange.ofIndex(index);
    }

    public static int getCount(DirectionRange range)
    {
        return range.getCount();
    }
}
