package net;

/**
 * How a chunk is asked for the block entity at a position: QUEUED takes only one the chunk
 * already holds, making none; CREATE makes one for a block that keeps a block entity when the
 * chunk holds none.
 */
public enum ChunkStatus {
	QUEUED,
	CREATE;
}
