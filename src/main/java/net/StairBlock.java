/*
 * A block whose single state property, CAP_TYPE, holds a SearchMode value that defaults to
 * ALL_OUTSIDE and is converted to and from metadata by MushroomCapLookup. Placement always yields
 * the default state, whatever the hit position or meta. Dropped and picked items both come from
 * baseBlock. Map colour depends on the cap type.
 */
package net;

import java.util.Random;

public class StairBlock
extends Block {
    public static final EnumNameIndex<SearchMode> CAP_TYPE;
    private final Block baseBlock;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // the property name is stored XOR-encoded
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 57;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 42;
                    break;
                case 3:
                    key = 80;
                    break;
                case 4:
                    key = 119;
                    break;
                case 5:
                    key = 110;
                    break;
                default:
                    key = 127;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (100 ^ key));
            index++;
        } while (index < chars.length);
        // Registers CAP_TYPE as an enum property over SearchMode. It is the only property in the
        // state container built by createStateContainer.
        CAP_TYPE = EnumNameIndexFactory.create(new String(chars).intern(), SearchMode.class);
    }

    /** The cap-type property under the name the huge mushroom feature reads. */
    public static final EnumNameIndex<SearchMode> SHAPE = CAP_TYPE;

    public StairBlock(BlockMaterial material, Item color, Block baseBlock) {
        super(material, color);
        this.setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(this.stateContainer), CAP_TYPE, SearchMode.ALL_OUTSIDE));
        this.baseBlock = baseBlock;
    }

    @Override
    public int quantityDropped(Random r) {
        // nextInt(10) gives 0 to 9, and subtracting 7 then flooring at 0 gives 0 for rolls 0 to 7,
        // 1 for a roll of 8 and 2 for a roll of 9.
        return MathHelper2.maxInt(0, RandomUtil.nextInt(r, 10) - 7);
    }

    @Override
    public Item getMapColor(BlockState2 state) {
        // ALL_STEM maps to WEB, ALL_INSIDE and STEM map to sand, and every other cap type falls
        // through to the parent colour.
        switch ((SearchMode) BlockStateUtil3.getValue(state, CAP_TYPE)) {
            case ALL_STEM: {
                return Item.WEB;
            }
            case ALL_INSIDE: {
                return Item.sand;
            }
            case STEM: {
                return Item.sand;
            }
        }
        return super.getMapColor(state);
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        return ItemUtil.blockToItem(this.baseBlock);
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos) {
        return ItemUtil.blockToItem(this.baseBlock);
    }

    @Override
    public BlockState2 getStateForPlacement(World world, GridPosition pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingCreature placer) {
        return this.getDefaultState();
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        return BlockStateUtil3.withProperty(this.getDefaultState(), CAP_TYPE, MushroomCapLookup.fromMeta(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return MushroomCapLookup.toMeta((SearchMode) BlockStateUtil3.getValue(state, CAP_TYPE));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, CAP_TYPE);
    }
}
