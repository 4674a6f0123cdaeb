package net;

/**
 * The most bytes one NBT read may take; handed down through the tags' load calls.
 */
public class ReadLimiter {
	private final long max;
	private long read;

	public ReadLimiter(long max) {
		this.max = max;
	}

	/** Counts bytes against the limit; going over it fails the read. */
	public void read(long bytes) {
		this.read += bytes;
		if (this.read > this.max) {
			throw new RuntimeException("NBT data takes " + this.read + " bytes, more than the limit of " + this.max);
		}
	}
}
