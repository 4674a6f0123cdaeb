/*
 * Pillar block whose axis lives in the metadata bits masked by 12: 4 means X, 8 means Z, and
 * anything else means Y. Placement takes the axis from the clicked face, while the dropped stack
 * carries none.
 */
package net;

public class HayBlock extends RotatedPillarBlock
{
	public HayBlock()
	{
		super(BlockMaterial.glassMaterial, Item.pillarColor);
		this.setDefaultState(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.stateContainer), AXIS, Axis.Y));
        setCreativeTab(CreativeTabs.buildingBlocks);
	}

	@Override
	public BlockState2 getStateFromMeta(int meta)
	{
		Axis enumfacing$axis = Axis.Y;
		// Only bits 4 and 8 count. Meta 5 gives 4 and so X, while meta 12 matches neither value
		// and falls back to Y.
		int i = meta & 12;

		if (i == 4)
		{
			enumfacing$axis = Axis.X;
		}
		else if (i == 8)
		{
			enumfacing$axis = Axis.Z;
		}
		return BlockStateUtil3.withProperty(this.getDefaultState(), AXIS, enumfacing$axis);
	}

	@Override
	public int getMetaFromState(BlockState2 state)
	{
		int i = 0;
		Axis enumfacing$axis = (Axis)BlockStateUtil3.getValue(state, AXIS);

		// Y leaves the metadata at 0, which getStateFromMeta reads back as Y.
		if (enumfacing$axis == Axis.X)
		{
			i |= 4;
		}
		else if (enumfacing$axis == Axis.Z)
		{
			i |= 8;
		}
		return i;
	}

	@Override
	protected BlockStateContainer createStateContainer()
	{
		return new BlockStateContainer(this, AXIS);
	}

	@Override
	protected ItemStack createStackedBlock(BlockState2 state)
	{
		// The damage value of 0 drops the axis, so every hay stack is alike whatever way the block
		// lay.
		return new ItemStack(ItemUtil.getItemForBlock(this), 1, 0);
	}

	@Override
	public BlockState2 getStateForPlacement(World worldIn, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer)
	{
		// Keeps the parent's placement state and sets only its axis, taken from the clicked face
		// through StackUtil2.getEnchantments.
		return BlockStateUtil3.withProperty(super.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer), AXIS, StackUtil2.getEnchantments(facing));
	}
}
