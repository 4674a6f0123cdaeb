/*
 * The block state is moisture alone, and it converts both ways between metadata and state through
 * MOISTURE, starting at 0.
 */
package net;

/**
 * Tilled soil; MOISTURE runs from 0 (dry) to 7 (fully watered)
 * and is the metadata.
 */
public class FarmlandBlock extends Block {
	public static final IntegerProperty MOISTURE = PropertyFactory.create("MOISTURE", 0, 7);

	public FarmlandBlock() {
		super(BlockMaterial.glassMaterial);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), MOISTURE, Integer.valueOf(0)));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// Only the low three bits are kept, so any meta maps into 0 to 7: meta 13 (binary 1101)
		// gives 5.
		return BlockStateUtil3.withProperty(this.getDefaultState(), MOISTURE, Integer.valueOf(meta & 7));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, MOISTURE).intValue();
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, MOISTURE);
	}
}
