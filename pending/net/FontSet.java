package net;

public final class FontSet {
	public static final Font2 DEFAULT_VALUE;

	private FontSet() {
	}

	static {
		DEFAULT_VALUE = BlockFactory2.create(Defaults.settings, 12);
	}
}
