package net;

/**
 * The kind of stone a stone block is, as the decorator names it.
 */
public class VariantProperty {
	public static final EnumNameIndex<StoneType> VARIANT = StoneBlock.VARIANT;
}
