/*
 * Defines a falling block with a horizontal facing and a damage level, which opens an anvil
 * interaction when activated in a non-remote world. Metadata stores the facing's horizontal index
 * in bits 0-1 and the damage in bits 2-3. Placement reads the damage from the placing metadata
 * shifted right by 2, and the dropped item's metadata is the damage level. The static initializer
 * unpacks the two property names from a packed string before it creates the properties.
 */
package net;

import java.util.List;

public class AnvilBlock extends FallingBlock
{
    public static final PropertyDirection FACING;

    /** Damage level from 0 to 2. */
    public static final PropertyInteger DAMAGE;

    /**
     * In the packed format, the first name is 6 characters starting at offset 0, because offset
     * starts at -1 and is incremented before use. After each name, the character at the next
     * offset gives the length of the following name, and the pre-increment then skips that length
     * character. The loop stops once the offset reaches the end, and names has room for two
     * entries.
     */
    static
    {
        // The property names are stored as length-prefixed encoded chunks.
        String packed = "";
        String[] names = new String[2];
        int count = 0;
        int chunkLength = 6;
        int offset = -1;

        while (true)
        {
            ++offset;
            names[count++] = decode(packed.substring(offset, offset + chunkLength));

            if ((offset += chunkLength) >= packed.length())
            {
                break;
            }

            chunkLength = packed.charAt(offset);
        }

        FACING = PropertyDirections.create(names[0], Direction2.HORIZONTAL);
        DAMAGE = PropertyIntegers.create(names[1], 0, 2);
    }

    /**
     * Decodes a XOR-encoded string.
     */
    private static String decode(String encoded)
    {
        int[] table = {24, 41, 35, 32, 51, 99, 65};
        char[] chars = encoded.toCharArray();
        int index = 0;

        do
        {
            // Each character is XORed with 45 ^ table[index % 7], so the key repeats every seven
            // characters.
            chars[index] = (char)(chars[index] ^ (45 ^ table[index % 7]));
            ++index;
        }
        while (index < chars.length);

        return new String(chars).intern();
    }

    protected AnvilBlock()
    {
        super(BlockMaterial.ironMaterial);
        setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), FACING, Direction.NORTH), DAMAGE, IntegerUtils.boxInt(0)));
        setLightLevel(0);
        setCreativeTab(CreativeTabs.DECORATIONS);
    }

    @Override
    public boolean isFullBlock()
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ, int meta, LivingCreature entity)
    {
        Direction facing = StackUtil2.fromFacing(ItemUtil3.getHorizontalFacing(entity));
        // Facing comes from the placer's horizontal facing, and damage is meta >> 2, so meta 8
        // gives a damage of 2.
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(super.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, entity), FACING, facing), DAMAGE, IntegerUtils.boxInt(meta >> 2));
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition pos, BlockState2 state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ)
    {
        // The container opens only when the world is not remote, but the method returns true on
        // both sides so the activation counts as handled.
        if (!world.isRemote)
        {
            MovementChecker.openContainer(player, new AnvilInteraction(world, pos));
        }

        return true;
    }

    @Override
    public int damageDropped(BlockState2 state)
    {
        // The dropped item's metadata is the damage level, in the range 0 to 2.
        return IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, DAMAGE));
    }

    /**
     * Sets the block's bounds from the axis it faces along.
     */
    @Override
    public void onBlockPlacedBy(WorldView world, GridPosition pos)
    {
        Direction facing = (Direction)BlockStateUtil3.getValue(BlockAccessHelper.getBlockState(world, pos), FACING);

        // Facing along the X axis trims the Z extent to 0.125-0.875; any other facing trims X
        // instead.
        if (StackUtil2.getEnchantments(facing) == Axis.X)
        {
            setBlockBounds(0.0F, 0.0F, 0.125F, 1.0F, 1.0F, 0.875F);
        }
        else
        {
            setBlockBounds(0.125F, 0.0F, 0.0F, 0.875F, 1.0F, 1.0F);
        }
    }

    @Override
    public void getSubBlocks(BlockBase blockBase, CreativeTabs tab, List<ItemStack> list)
    {
        // One stack per damage level, matching the 0 to 2 range of DAMAGE.
        ListUtil2.add(list, new ItemStack(blockBase, 1, 0));
        ListUtil2.add(list, new ItemStack(blockBase, 1, 1));
        ListUtil2.add(list, new ItemStack(blockBase, 1, 2));
    }

    @Override
    protected void configureFallingEntity(FallingEntity entity)
    {
        EntityStateForwarder.setFlag(entity, true);
    }

    @Override
    public void onLand(World world, GridPosition pos)
    {
        WorldFacade.updateEntry(world, 1022, pos, 0);
    }

    @Override
    public boolean isSideSupported(WorldView world, GridPosition pos, Direction side)
    {
        return true;
    }

    @Override
    public BlockState2 rotateState(BlockState2 state)
    {
        // The result is built from the default state rather than the given one, so it faces south
        // and carries the default damage of 0.
        return BlockStateUtil3.withProperty(getDefaultState(), FACING, Direction.SOUTH);
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        // Bits 0-1 give the horizontal index and bits 2-3 the damage; for meta 9 the index is 9 &
        // 3 = 1 and the damage is (9 & 15) >> 2 = 2.
        return BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(getDefaultState(), FACING, StackUtil2.fromHorizontalIndex(meta & 3)), DAMAGE, IntegerUtils.boxInt((meta & 15) >> 2));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(BlockState2 state)
    {
        byte empty = 0;
        int meta = empty | StackUtil2.getMeta((Direction)BlockStateUtil3.getValue(state, FACING));
        // Shifting the damage left by 2 places it in bits 2-3, inverting getStateFromMeta.
        meta |= IntegerUtils.unboxInt((Integer)BlockStateUtil3.getValue(state, DAMAGE)) << 2;
        return meta;
    }

    @Override
    protected BlockStateContainer createStateContainer()
    {
        return new BlockStateContainer(this, FACING, DAMAGE);
    }
}
