package net;

public final class Defaults4
{

	private Defaults4() {}

	public static final Font2 DEFAULT_SETTING = BlockFactory2.create(FontHolder.defaultFont, 24);

}
