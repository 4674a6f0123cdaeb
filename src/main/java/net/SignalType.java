package net;

/**
 * The two kinds of light a world keeps per block: from the sky, and from the blocks. A block
 * nothing has lit yet holds the default value: full for the sky, none for the blocks.
 */
public enum SignalType {
	SKY(15),
	BLOCK(0);

	public final int defaultLightValue;

	SignalType(int defaultLightValue) {
		this.defaultLightValue = defaultLightValue;
	}
}
