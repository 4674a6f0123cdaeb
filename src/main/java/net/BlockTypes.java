package net;

/**
 * The blocks the overworld generator fills its chunks with, under the names it uses.
 */
public class BlockTypes {
	public static final Block STONE = Blocks.STONE;
	public static final Block DIRT = Blocks.DIRT;
	public static final Block SAND = Blocks.SAND;
	public static final Block GRAVEL = Blocks.GRAVEL;
	public static final Block WATER = Blocks.WATER;
	public static final Block BEDROCK = Blocks.bedrock;
	public static final Block NETHER_BRICK = Blocks.netherBrick;
	public static final Block SPRING_BLOCK = Blocks.pillar;
	public static final BushBlock FLOWER = (BushBlock)Blocks.flower;
	public static final BushBlock MUSHROOM = (BushBlock)Blocks.brownMushroom;

	/**
	 * The class of a wrapped block state that outside code may hand to a chunk section, and the
	 * method that unwraps it. No such class is known to this program, so nothing matches.
	 */
	public static final LazyClassRef WATERLOGGED_CLASS = new LazyClassRef("");
	public static final MethodRef WATERLOGGED_METHOD = new MethodRef(null);
}
