package net;

/**
 * A pressure plate whose signal grows with the number of entities on it, up to maxWeight. Nothing collides with it.
 */
public class WeightedPressurePlateBlock extends Block {
	private final int maxWeight;

	public WeightedPressurePlateBlock(BlockMaterial material, int maxWeight, Item mapColor) {
		super(material, mapColor);
		this.maxWeight = maxWeight;
	}

	public WeightedPressurePlateBlock(BlockMaterial material, int maxWeight) {
		super(material);
		this.maxWeight = maxWeight;
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}
}
