/*
 * Holds one shared text renderer, built at class load from the default font and 24.
 */
package net;

public final class Defaults4
{

	private Defaults4() {}

	public static final TextRenderer DEFAULT_SETTING = BlockFactory2.create(FontHolder.defaultFont, 24);

}
