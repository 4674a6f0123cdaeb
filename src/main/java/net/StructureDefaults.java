package net;

/**
 * The stone of the stronghold pieces: stone bricks on the faces of a filled box, air inside.
 */
public class StructureDefaults {
	public static StructurePiece.BlockSelector getDefaultBuiltBlocks() {
		return (random, x, y, z, wall) -> wall ? Blocks.stonebrick.getDefaultState() : Blocks.AIR.getDefaultState();
	}
}
