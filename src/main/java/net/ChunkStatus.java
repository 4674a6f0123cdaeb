package net;

/**
 * How a chunk is asked for the block entity at a position: QUEUED takes only one the chunk
 * already holds, making none.
 */
public enum ChunkStatus {
	QUEUED;
}
