/*
 * Block with one dye-colour property: the colour's number from ConstantAccess.getCount serves as
 * dropped item damage, creative-tab stack damage and block meta, and getStateFromMeta turns a meta
 * back into a state through ConstantAccess.fromIndex. The property's name is a string passed
 * through decode when the class loads.
 */
package net;

import java.util.List;

public class ColoredBlock extends Block
{
	public static final EnumNameIndex<DyeColor> COLOR = EnumNameIndexFactory.create(decode(""), DyeColor.class);

	public ColoredBlock(BlockMaterial material)
	{
		super(material);
		// White is the default state, so getStateFromMeta sets its colour onto a white state.
		this.setDefaultState(BlockStates.withProperty(SharedState.getPrimary(stateContainer), COLOR, DyeColor.WHITE));
		this.setCreativeTab(CreativeTabs.coloredBlocks);
	}

	@Override
	public int damageDropped(BlockState2 state)
	{
		return ConstantAccess.getCount((DyeColor)BlockStates.getValue(state, COLOR));
	}

	/**
	 * Adds one stack per dye color to the list.
	 */
	@Override
	public void getSubBlocks(BlockBase item, CreativeTabs tab, List<ItemStack> list)
	{
		DyeColor[] colors = DyeColor.values();
		int colorCount = colors.length;

		// Stacks are added in the enum's declaration order, each with the colour number as its
		// damage value.
		for (int colorIndex = 0; colorIndex < colorCount; ++colorIndex)
		{
			DyeColor color = colors[colorIndex];
			ListUtil2.add(list, new ItemStack(item, 1, ConstantAccess.getCount(color)));
		}
	}

	@Override
	public Item getMapColor(BlockState2 state)
	{
		return ConstantAccess.getCategory((DyeColor)BlockStates.getValue(state, COLOR));
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		return BlockStates.withProperty(this.getDefaultState(), COLOR, ConstantAccess.fromIndex(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		return ConstantAccess.getCount((DyeColor)BlockStates.getValue(state, COLOR));
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, COLOR);
	}

	/**
	 * Reverses the XOR encoding applied to the string constants of this class.
	 */
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		int index = 0;

		do
		{
			int key;

			switch (index % 7)
			{
				case 0:
					key = 125;
					break;

				case 1:
					key = 39;
					break;

				case 2:
					key = 85;
					break;

				case 3:
					key = 54;
					break;

				case 4:
					key = 124;
					break;

				case 5:
					key = 75;
					break;

				default:
					key = 94;
					break;
			}

			// Each char is XORed with 34 ^ key, the key chosen by index modulo 7; XOR undoes
			// itself, so the same pass encodes and decodes.
			chars[index] = (char)(chars[index] ^ (34 ^ key));
			++index;
		}
		while (index < chars.length);

		// Interned, so equal names share one String instance.
		return new String(chars).intern();
	}
}
