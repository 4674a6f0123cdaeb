package net;

/**
 * The sections of a chunk as a chunk packet carries them: which sections are there (one bit
 * each) and their bytes.
 */
public class ExtractedChunkData {
	public byte[] bytes;
	public int mask;
}
