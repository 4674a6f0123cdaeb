/*
 * A falling block whose state holds one SandType. The SandType is stored as its ordinal in the
 * metadata, which reads back into the state and also becomes the dropped item's damage.
 */
package net;

/**
 * Sand, in the kinds of SandType: it falls when nothing holds it up.
 */
public class SandBlock extends FallingBlock {
	public static final EnumNameIndex<SandType> VARIANT = PropertyFactory.create("VARIANT", SandType.class);

	public SandBlock() {
		super(BlockMaterial.iceMaterial);
		// Plain sand unless metadata says otherwise.
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, SandType.SAND));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// fromId maps out-of-range metadata to SAND, so 7 or -1 gives SAND while 1 gives RED_SAND.
		return BlockStateUtil3.withProperty(this.getDefaultState(), VARIANT, SandType.fromId(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, VARIANT).ordinal();
	}

	@Override
	public int damageDropped(BlockState2 state) {
		// Dropping the metadata keeps the sand's kind on the dropped item.
		return this.getMetaFromState(state);
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, VARIANT);
	}
}
