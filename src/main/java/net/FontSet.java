package net;

public final class FontSet {
	public static final TextRenderer DEFAULT_VALUE;

	private FontSet() {
	}

	static {
		DEFAULT_VALUE = BlockFactory2.create(Defaults.settings, 12);
	}
}
