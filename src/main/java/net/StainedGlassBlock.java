/*
 * A coloured glass block whose single state property, COLOR, is a DyeColor. The colour's index
 * from ConstantAccess.getCount serves as meta, damage value and sub-block variant, and fromIndex
 * maps meta back. The block drops nothing. On the server, both breaking and removing it call
 * GlassUpdateHandler. COLOR is built in the static block at the end from a character array and a
 * cycling key.
 */
package net;

import java.util.List;
import java.util.Random;

public class StainedGlassBlock extends AbstractBlockRenderer
{
	public static final EnumNameIndex<DyeColor> COLOR;

	public StainedGlassBlock(final BlockMaterial materialIn) {
		super(materialIn, false);
		this.setDefaultState(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.stateContainer), StainedGlassBlock.COLOR, DyeColor.WHITE));
		this.setCreativeTab(CreativeTabs.tabBlocks);
	}

	@Override
	public int getDamageDropped(final BlockState2 state) {
		// The same index is used for meta and item damage, so a dropped or picked stack keeps its
		// colour.
		return ConstantAccess.getCount((DyeColor) BlockStateUtil3.getValue(state, StainedGlassBlock.COLOR));
	}

	@Override
	public void getSubBlocks(final BlockBase itemIn, final CreativeTabs tab, final List<ItemStack> list) {
		for (final DyeColor enumdyecolor : DyeColor.values()) {
			// One stack is listed for each DyeColor, with count 1 and the colour index as damage.
			ListUtil2.add(list, new ItemStack(itemIn, 1, ConstantAccess.getCount(enumdyecolor)));
		}
	}

	@Override
	public Item getMapColor(final BlockState2 state) {
		return ConstantAccess.getCategory((DyeColor) BlockStateUtil3.getValue(state, StainedGlassBlock.COLOR));
	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.TRANSLUCENT;
	}

	@Override
	public int quantityDropped(final Random random) {
		// Zero items are dropped in a normal break.
		return 0;
	}

	@Override
	protected boolean canHarvest() {
		return true;
	}

	@Override
	public boolean isFullBlock() {
		return false;
	}

	@Override
	public BlockState2 getStateFromMeta(final int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), StainedGlassBlock.COLOR, ConstantAccess.fromIndex(meta));
	}

	@Override
	public void breakBlock(final World worldIn, final GridPosition pos, final BlockState2 state) {
		if (!worldIn.isRemote) {
			// Server-side only; breakBlock and onBlockRemoved both run the same handler, so a
			// change seen through either one reaches it.
			GlassUpdateHandler.onGlassChanged(worldIn, pos);
		}
	}

	@Override
	public void onBlockRemoved(final World worldIn, final GridPosition pos, final BlockState2 state) {
		if (!worldIn.isRemote) {
			GlassUpdateHandler.onGlassChanged(worldIn, pos);
		}
	}

	@Override
	public int getMetaFromState(final BlockState2 state) {
		return ConstantAccess.getCount((DyeColor) BlockStateUtil3.getValue(state, StainedGlassBlock.COLOR));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, StainedGlassBlock.COLOR);
	}

	static {
		final char[] charArray = "".toCharArray();
		final int length = charArray.length;
		int index = 0;
		// The flag starts true only for arrays longer than one; either way index 0 is the first
		// character transformed.
		boolean decoded = length > 1;
		while (true) {
			if (!decoded) {
				int key;
				// The key cycles through seven constants by index, so characters 0 and 7 use the
				// same key.
				switch (index % 7) {
					case 0:
						key = 104;
						break;
					case 1:
						key = 109;
						break;
					case 2:
						key = 93;
						break;
					case 3:
						key = 49;
						break;
					case 4:
						key = 90;
						break;
					case 5:
						key = 41;
						break;
					default:
						key = 55;
						break;
				}
				// Each character is XORed with 58 ^ key, then the loop goes back to the length
				// test.
				charArray[index] = (char) (charArray[index] ^ (58 ^ key));
				index++;
				decoded = true;
				continue;
			}
			// Once every character has been transformed, the interned result names the property,
			// and COLOR is assigned before the class can be used.
			if (length <= index) {
				final String name = new String(charArray).intern();
				COLOR = PropertyFactory.create(name, DyeColor.class);
				break;
			}
			decoded = false;
		}
	}
}
