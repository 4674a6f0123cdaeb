/*
 * Defines a leaves-derived block whose state pairs a tree type with a log axis. The tree type is
 * limited to types whose section index is below 4. Metadata stores the section index directly in
 * bits 0-1 and the axis in bits 2-3. The same index is the item damage for sub-blocks, variant
 * stacks and getDamageValue. getMapColor returns a color chosen first from the axis and then from
 * the tree type.
 */
package net;

import java.util.List;

public class LeavesBlock extends LeavesBlockBase
{
    /**
     * The filter admits only section indices below 4, so the index fits in the two low metadata
     * bits with no offset.
     */
    public static final EnumNameIndex<TreeType> TREE_TYPE = EnumPropertyFactory.createFiltered(decode(""), TreeType.class, type -> SlotAccessors.getSectionIndex((TreeType) type) < 4);

    /**
     * Decodes a XOR-encoded string.
     */
    private static String decode(String encoded)
    {
        int[] table = {45, 28, 13, 122, 60, 41, 111};
        char[] chars = encoded.toCharArray();
        int index = 0;

        do
        {
            // Each character is XORed with 17 ^ table[index % 7], so the key repeats every seven
            // characters.
            chars[index] = (char)(chars[index] ^ (17 ^ table[index % 7]));
            ++index;
        }
        while (index < chars.length);

        return new String(chars).intern();
    }

    public LeavesBlock()
    {
        setDefaultState(BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), TREE_TYPE, TreeType.OAK), LOG_AXIS, LogAxis.Y));
    }

    @Override
    public Item getMapColor(BlockState2 state)
    {
        TreeType treeType = (TreeType) BlockStateUtil3.getValue(state, TREE_TYPE);

        // A mapped axis value of 4 returns the tree type's own section data; every other value
        // switches on the mapped wood type.
        switch (SwitchMappings.directionOrdinals[((LogAxis) BlockStateUtil3.getValue(state, LOG_AXIS)).ordinal()])
        {
            case 4:
                return SlotAccessors.getSectionData(treeType);
            default:

                // Mapped wood type 2 returns dark oak data and 3 returns the old log bark color; 4
                // and every unlisted value return spruce section data.
                switch (SwitchMappings.woodTypeOrdinals[treeType.ordinal()])
                {
                    case 2:
                        return SlotAccessors.getSectionData(TreeType.DARK_OAK);
                    case 3:
                        return Item.OLD_LOG_BARK_COLOR;
                    case 4:
                        return SlotAccessors.getSectionData(TreeType.SPRUCE);
                    default:
                        return SlotAccessors.getSectionData(TreeType.SPRUCE);
                }
        }
    }

    @Override
    public void getSubBlocks(BlockBase blockBase, CreativeTabs tab, List<ItemStack> list)
    {
        // The damage values are the section indices themselves, matching bits 0-1 of the metadata.
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.OAK)));
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.SPRUCE)));
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.BIRCH)));
        ListUtil2.add(list, new ItemStack(blockBase, 1, SlotAccessors.getSectionIndex(TreeType.JUNGLE)));
    }

    @Override
    public BlockState2 getStateFromMeta(int meta)
    {
        // The % 4 leaves meta & 3 unchanged, so meta 9 gives fromIndex(1), and 9 & 12 = 8 selects
        // Z below.
        BlockState2 state = BlockStateUtil3.withProperty(getDefaultState(), TREE_TYPE, SlotAccessors.fromIndex((meta & 3) % 4));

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

    @Override
    public int getMetaFromState(BlockState2 state)
    {
        byte empty = 0;
        int meta = empty | SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE));

        // Mapped axis values 1, 2 and 3 set bits 2-3 to 4, 8 and 12; other values leave them 0.
        switch (SwitchMappings.directionOrdinals[((LogAxis) BlockStateUtil3.getValue(state, LOG_AXIS)).ordinal()])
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
        return new ItemStack(ItemUtil.getItemFromBlock(this), 1, SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE)));
    }

    @Override
    public int getDamageValue(BlockState2 state)
    {
        return SlotAccessors.getSectionIndex((TreeType) BlockStateUtil3.getValue(state, TREE_TYPE));
    }
}
