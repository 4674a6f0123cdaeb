package net;

/**
 * The body of a piston; a sticky one pulls the block in front back with it. Its state: the side
 * it pushes towards (FACING) and whether its head is out (EXTENDED).
 */
public class PropertyKeys2 extends Block {
	public static final PropertyDirection FACING = DirectionProperties.create("FACING");
	public static final Property2 EXTENDED = PropertyFactory.create("EXTENDED");
	private final boolean sticky;

	public PropertyKeys2(boolean sticky) {
		super(BlockMaterial.pistonMaterial);
		this.sticky = sticky;
		this.setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(this.getDefaultState(), FACING, Direction.NORTH), EXTENDED, Boolean.FALSE));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, FACING, EXTENDED);
	}
}
