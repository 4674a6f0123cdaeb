/*
 * Sapling block whose only state is the tree variant, which it stores directly as meta.
 * getStateFromMeta, getMetaFromState, damageDropped and getSubBlocks all use SlotAccessors'
 * section index for a TreeType. As a result, meta, item damage and the listed stacks share one
 * numbering. Unlike the two leaves blocks, VARIANT is created without a filter, so every TreeType
 * is a valid value.
 */
package net;

import java.util.List;

public class Sapling extends Block {
    public static final EnumNameIndex<TreeType> VARIANT;

    static {
        // Decodes the encrypted string constant in place
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 8;
                    break;
                case 1:
                    mask = 97;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 24;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 84;
                    break;
                default:
                    mask = 82;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (56 ^ mask));
            index++;
        } while (index < chars.length);
        // Unfiltered property, so all TreeType constants are allowed; this is why getSubBlocks can
        // list every value.
        VARIANT = IkFactory.create(new String(chars).intern(), TreeType.class);
    }

    public Sapling() {
        super(Material.woodMaterial);
        // The default variant is OAK.
        this.setDefaultState(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), VARIANT, TreeType.OAK));
        this.setCreativeTab(CreativeTab.DECORATIONS);
    }

    @Override
    public int damageDropped(BlockState2 state) {
        // Item damage equals the section index, so a dropped sapling maps back to the same state
        // through getStateFromMeta.
        return SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
    }

    @Override
    public void getSubBlocks(BlockBase block, CreativeTabs tab, List<ItemStack> list) {
        // One stack per TreeType, with damage set to its section index so that each stack maps
        // back through getStateFromMeta.
        for (TreeType type : TreeType.values()) {
            ListUtil.add(list, new ItemStack(block, 1, SlotAccessors.getSectionIndex(type)));
        }
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Meta goes to SlotAccessors.fromIndex unmasked, since no other bits are stored; it is
        // expected to be a valid section index.
        return BlockStates.withProperty(this.getDefaultState(), VARIANT, SlotAccessors.fromIndex(meta));
    }

    @Override
    public Item getMapColor(BlockState2 state) {
        // The map colour value comes from the variant's section data.
        return SlotAccessors.getSectionData((TreeType) BlockStates.getValue(state, VARIANT));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        // Inverse of getStateFromMeta; OAK's section index, for instance, round-trips to the OAK
        // state.
        return SlotAccessors.getSectionIndex((TreeType) BlockStates.getValue(state, VARIANT));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, VARIANT);
    }
}
