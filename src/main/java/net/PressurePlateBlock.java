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
	public BoundingBox3 getCollisionBoundingBox(World world, GridPosition pos) {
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
