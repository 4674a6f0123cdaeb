/*
 * Holds one text renderer made from the primary font with argument 28.
 */
package net;

public final class FontHolder3 {

	public static final TextRenderer font = BlockFactory2.getSlot(FontSource.primary, 28);
	private FontHolder3() {}
}
