/*
 * Defines a rail block whose only state property is its shape, and it passes false to the base
 * rail constructor. Metadata converts to and from the shape through FlagHelper3. When a neighbor
 * with a tile entity changes, the block may call refreshRail.
 */
package net;

public class RailBlock extends BaseRailBlock
{
    public static final EnumNameIndex<RailShape> SHAPE = EnumPropertyFactory.create(decode(""), RailShape.class);

    /**
     * Decodes a XOR-encoded string.
     */
    private static String decode(String encoded)
    {
        int[] table = {100, 125, 15, 10, 84, 27, 37};
        char[] chars = encoded.toCharArray();
        int index = 0;

        do
        {
            // Each character is XORed with 84 ^ table[index % 7], so the key repeats every seven
            // characters.
            chars[index] = (char)(chars[index] ^ (84 ^ table[index % 7]));
            ++index;
        }
        while (index < chars.length);

        return new String(chars).intern();
    }

    protected RailBlock()
    {
        super(false);
        setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), SHAPE, RailShape.NORTH_SOUTH));
    }

    @Override
    protected void neighborChanged(World world, GridPosition pos, BlockState2 state, Block neighbor)
    {
        // Only neighbors that report a tile entity trigger a check, and refreshRail runs only when
        // the network node counts exactly three neighbors.
        if (neighbor.hasTileEntity())
        {
            RailNetworkNode node = new RailNetworkNode(this, world, pos, state);

            if (node.countNeighbors() == 3)
            {
                refreshRail(world, pos, state, false);
            }
        }
    }

    @Override
    public IProperty<RailShape> getShapeProperty()
    {
        return SHAPE;
    }

    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        // The meta goes through FlagHelper3.fromInt here, and getMetaFromState uses toInt for the
        // reverse.
        return BlockStateUtil3.withProperty(getDefaultState(), SHAPE, FlagHelper3.fromInt(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state)
    {
        return FlagHelper3.toInt((RailShape)BlockStateUtil3.getValue(state, SHAPE));
    }

    @Override
    protected BlockStateContainer createBlockStateContainer()
    {
        return new BlockStateContainer(this, SHAPE);
    }
}
