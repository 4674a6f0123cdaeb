package net;

/**
 * The most bytes one NBT read may take; handed down through the tags' load calls.
 */
public class ReadLimiter {
	private final long max;

	public ReadLimiter(long max) {
		this.max = max;
	}
}
