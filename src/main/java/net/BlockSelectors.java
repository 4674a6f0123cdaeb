package net;

/**
 * Static pass-throughs to the stronghold stone.
 */
public class BlockSelectors {
	public static StructurePiece.BlockSelector defaultSelector() { return StructureDefaults.getDefaultBuiltBlocks(); }
}
