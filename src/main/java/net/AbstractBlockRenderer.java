package net;

/**
 * The base of the see-through blocks (glass, webs): not a cube to the light or the neighbours.
 * ignoreSimilarity draws the faces between two such blocks too. blockState is the state
 * container under the name the kinds read; they name their damage value in getDamageDropped.
 */
public abstract class AbstractBlockRenderer extends Block {
	private final boolean ignoreSimilarity;
	protected BlockStateContainer blockState;

	protected AbstractBlockRenderer(BlockMaterial material, boolean ignoreSimilarity) {
		super(material);
		this.ignoreSimilarity = ignoreSimilarity;
		this.blockState = this.stateContainer;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public int damageDropped(BlockState2 state) {
		return this.getDamageDropped(state);
	}

	public int getDamageDropped(BlockState2 state) {
		return 0;
	}
}
