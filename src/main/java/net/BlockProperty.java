package net;

/**
 * Block properties the generators read by name.
 */
public class BlockProperty {
	public static final EnumNameIndex<SandType> SAND_TYPE = SandBlock.VARIANT;
}
