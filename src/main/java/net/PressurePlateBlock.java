package net;

/**
 * A pressure plate: it senses everything on it, or only mobs. Nothing collides with it.
 */
public class PressurePlateBlock extends Block {
	private final Mode sensitivity;

	public PressurePlateBlock(BlockMaterial material, Mode sensitivity) {
		super(material);
		this.sensitivity = sensitivity;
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
