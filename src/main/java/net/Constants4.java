package net;

public final class Constants4 {
	private Constants4() {
	}

	public static final TextRenderer defaultSize;

	static {
		defaultSize = SlotState.create(FontDefaults.DEFAULT, 24);
	}
}
