package net;

/** A colour source sampled per block position (a custom colour map, the block light, a fallback). */
public interface Scorer {
    int score(WorldView world, GridPosition pos);

    boolean isActive();
}
