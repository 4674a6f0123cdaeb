package net;

/**
 * A view of the blocks of a world as the blocks read their neighbours through it.
 */
public interface BlockAccess extends WorldView {
}
