package net;

/**
 * The six faces of a block.
 */
public enum Direction4 {
    NORTH, SOUTH, EAST, WEST, TOP, BOTTOM
}
