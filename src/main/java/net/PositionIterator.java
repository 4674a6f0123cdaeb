package net;

/** Steps through block positions. */
public interface PositionIterator {
    GridPosition next();
}
