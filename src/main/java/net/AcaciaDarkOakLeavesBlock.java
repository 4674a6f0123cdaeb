/*
 * Defines a leaves-derived block whose state pairs a tree type with a log axis. The tree type is
 * limited to types whose section index is 4 or more. Metadata stores the section index minus 4 in
 * bits 0-1 and the axis in bits 2-3, and getStateFromMeta and getMetaFromState invert each other.
 * Sub-blocks, variant stacks and getDamageValue use the same minus-4 offset for item damage.
 * getMapColor picks its result from the axis first and then the tree type.
 */
package net;

import java.util.List;

public class AcaciaDarkOakLeavesBlock extends LeavesBlockBase
{
    /**
     * The filter keeps only tree types whose section index is at least 4, so subtracting 4
     * elsewhere gives damage values starting at 0.
     */
    public static final EnumNameIndex<TreeType> TREE_TYPE = EnumPropertyFactory.createFiltered(decode(""), TreeType.class, type -> SlotAccessors.getSectionIndex((TreeType) type) >= 4);

    /**
     * Decodes a XOR-encoded string.
     */
    private static String decode(String encoded)
    {
        int[] table = {42, 72, 94, 110, 100, 100, 66};
        char[] chars = encoded.toCharArray();
        int index = 0;

        do
        {
            // The key is 47 ^ table[index % 7], so it repeats every seven characters; XOR with the
            // same key restores the input.
            chars[index] = (char)(chars[index] ^ (47 ^ table[index % 7]));
            ++index;
        }
        while (index < chars.length);

        return new String(chars).intern();
    }

    public AcaciaDarkOakLeavesBlock()
    {
        setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), TREE_TYPE, TreeType.ACACIA), LOG_AXIS, LogAxis.Y));
    }

    @Override
    public void getSubBlocks(BlockBase blockBase, CreativeTabs tab, List<ItemStack> list)
    {
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.ACACIA) - 4));
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.DARK_OAK) - 4));
    }

    @Override
    public Item getMapColor(BlockState2 state)
    {
        TreeType treeType = (TreeType) BlockStateUtil3.getValue(state, TREE_TYPE);

        // Only the mapped value 4 returns the tree type's own section data; every other axis falls
        // through to a choice by wood type.
        switch (EnumOrdinalMaps.directionOrdinals[((LogAxis) BlockStateUtil3.getValue(state, LOG_AXIS)).ordinal()])
        {
            case 4:
                return SlotAccessors.getSectionData(treeType);
            default:

                switch (EnumOrdinalMaps.woodTypeOrdinals[treeType.ordinal()])
                {
                    case 2:
                        return SlotAccessors.getSectionData(TreeType.DARK_OAK);
                    default:
                        return Item.NEW_LOG_BARK_COLOR;
                }
        }
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        // Bits 0-1 hold the section index minus 4; for example meta 6 gives fromIndex((6 & 3) + 4)
        // = fromIndex(6), and 6 & 12 = 4 selects X below.
        BlockState2 state = BlockStateUtil3.withProperty(getDefaultState(), TREE_TYPE, SlotAccessors.fromIndex((meta & 3) + 4));

        // Bits 2-3 select the axis: 0 is Y, 4 is X, 8 is Z and 12 is NONE.
        switch (meta & 12)
        {
            case 0:
                state = BlockStateUtil3.withProperty(state, LOG_AXIS, LogAxis.Y);
                break;
            case 4:
                state = BlockStateUtil3.withProperty(state, LOG_AXIS, LogAxis.X);
                break;
            case 8:
                state = BlockStateUtil3.withProperty(state, LOG_AXIS, LogAxis.Z);
                break;
            default:
                state = BlockStateUtil3.withProperty(state, LOG_AXIS, LogAxis.NONE);
        }

        return state;
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(BlockState2 state)
    {
        byte empty = 0;
        // Subtracting 4 puts the section index back into bits 0-1, the inverse of the +4 in
        // getStateFromMeta.
        int meta = empty | SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE)) - 4;

        // Mapped axis values 1, 2 and 3 set bits 2-3 to 4, 8 and 12; any other value leaves them
        // 0.
        switch (EnumOrdinalMaps.directionOrdinals[((LogAxis) BlockStateUtil3.getValue(state, LOG_AXIS)).ordinal()])
        {
            case 1:
                meta |= 4;
                break;
            case 2:
                meta |= 8;
                break;
            case 3:
                meta |= 12;
        }

        return meta;
    }

    @Override
    protected BlockStateContainer createBlockStateContainer()
    {
        return new BlockStateContainer(this, TREE_TYPE, LOG_AXIS);
    }

    @Override
    protected ItemStack createVariantStack(BlockState2 state)
    {
        // The damage uses the same minus-4 offset as the metadata, so it matches bits 0-1 of
        // getMetaFromState.
        return new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE)) - 4);
    }

    @Override
    public int getDamageValue(BlockState2 state)
    {
        return SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE)) - 4;
    }
}
