/*
 * Each method forwards one call. The Material methods ask about movement, light, solidity, opacity
 * or liquid. The BlockMaterial methods read its opaque flag, light level or item. isLava and
 * isWater compare by identity with two shared Material constants.
 */
package net;

/**
 * Static pass-throughs to the material of a block: what it blocks, whether it is solid, liquid or
 * opaque, and the map colour it shows as.
 */
public class BlockUtil {
	public static boolean blocksMovement(Material material) { return material.blocksMovement(); }
	public static boolean isBlockingMaterial(Material material) { return material.blocksMovement(); }
	public static boolean blocksLight(Material material) { return material.blocksLight(); }
	public static boolean isSolid(Material material) { return material.isSolid(); }
	public static boolean isSolidMaterial(Material material) { return material.isSolid(); }
	public static boolean isSolidBlock(Material material) { return material.isSolid(); }
	public static boolean isSupportingMaterial(BlockMaterial material) { return material.isOpaqueFlag(); }
	public static boolean canSupport(Material material) { return material.isSolid(); }
	public static boolean canSustainPlant(Material material) { return material.isSolid(); }
	/**
	 * True exactly when the material is not solid, the negation of isSolid.
	 */
	public static boolean isReplaceable(Material material) { return !material.isSolid(); }
	public static boolean isOpaque(Material material) { return material.isOpaque(); }
	public static boolean isOpaqueMaterial(Material material) { return material.isOpaque(); }
	/**
	 * Answers with isOpaque, the same result as isOpaque and isOpaqueMaterial.
	 */
	public static boolean isReplaceableMaterial(Material material) { return material.isOpaque(); }
	public static boolean isLiquid(Material material) { return material.isLiquid(); }
	public static boolean isLava(Material material) { return material == Material.lavaMaterial; }
	public static boolean isWater(Material material) { return material == Material.fluidMaterial; }
	/**
	 * Returns the BlockMaterial's light level.
	 */
	public static int getMobilityFlag(BlockMaterial material) { return material.getLightLevel(); }
	/**
	 * This method and the three after it all return the BlockMaterial's item from getMaterial.
	 */
	public static Item getMapColor(BlockMaterial material) { return material.getMaterial(); }
	public static Item getItemFor(BlockMaterial material) { return material.getMaterial(); }
	public static Item createItem(BlockMaterial material) { return material.getMaterial(); }
	public static Item forMaterial(BlockMaterial material) { return material.getMaterial(); }
	/**
	 * Decided by ItemHelper3.isSameBlock on the two blocks.
	 */
	public static boolean isAssociatedBlock(Block block, Block other) { return ItemHelper3.isSameBlock(block, other); }
}
