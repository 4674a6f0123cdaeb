package net;

public class IntValueReader {
    /** The step along its axis a direction of that sign takes: 1 or -1. */
    public static int extractInt(AxisDirection direction) { return direction == AxisDirection.POSITIVE ? 1 : -1; }
}
