package net;

/**
 * What a block is made of, as the structure, particle and item code asks about it. Every
 * BlockMaterial is one; the constants name the same objects as BlockMaterial's.
 */
public interface Material {
	BlockMaterial AIR = BlockMaterial.AIR;
	BlockMaterial WATER = BlockMaterial.fluidMaterial;
	BlockMaterial fluidMaterial = BlockMaterial.fluidMaterial;
	BlockMaterial lavaMaterial = BlockMaterial.lavaMaterial;
	BlockMaterial LEAVES = BlockMaterial.LEAVES;
	BlockMaterial SAND = BlockMaterial.sandMaterial;
	BlockMaterial sandMaterial = BlockMaterial.sandMaterial;
	BlockMaterial plantMaterial = BlockMaterial.plantMaterial;
	BlockMaterial woodMaterial = BlockMaterial.woodMaterial;
	BlockMaterial CIRCUITS = BlockMaterial.gravelMaterial;
	BlockMaterial cobwebMaterial = BlockMaterial.cobwebMaterial;
	BlockMaterial gravelMaterial = BlockMaterial.gravelMaterial;
	BlockMaterial iceMaterial = BlockMaterial.iceMaterial;
	BlockMaterial torchMaterial = BlockMaterial.torchMaterial;

	boolean isLiquid();

	boolean isSolid();

	boolean isOpaque();

	boolean blocksLight();

	boolean blocksMovement();
}
