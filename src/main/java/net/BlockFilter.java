package net;

/** Decides whether a block is one it looks for. */
public interface BlockFilter {
    boolean accepts(Block block);
}
