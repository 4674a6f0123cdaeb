package net;

/**
 * A block state as the world, the chunks and the blocks hand it around; every state the
 * BlockStateContainer makes is one.
 */
public interface BlockState2 extends BlockState {
}
