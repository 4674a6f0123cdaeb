/*
 * A glass pane that stores a dye color along with its four side connections. The color sets the
 * block's metadata, the dropped item's damage and the map color, and panes draw in the translucent
 * layer. The static block builds COLOR's property name before any constructor uses COLOR in a
 * default state. On the server, breaking or removing a pane updates the connections around its
 * position.
 */
package net;

import java.util.List;

public class StainedGlassPaneBlock extends BreakableBlock {
    public static final EnumNameIndex<DyeColor> COLOR;

    static {
        // Decodes the encrypted string constant in place
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // The XOR key cycles through seven values by the character's index.
            switch (index % 7) {
                case 0:
                    mask = 108;
                    break;
                case 1:
                    mask = 13;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 74;
                    break;
                case 4:
                    mask = 38;
                    break;
                case 5:
                    mask = 116;
                    break;
                default:
                    mask = 106;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (47 ^ mask));
            index++;
        } while (index < chars.length);
        // COLOR is a property over DyeColor, created once under the name the loop produced.
        COLOR = IkFactory.create(new String(chars).intern(), DyeColor.class);
    }

    public StainedGlassPaneBlock() {
        super(Material.cobwebMaterial, false);
        // A new pane starts with no side connections and the color white.
        this.setDefaultState(BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(BlockStates.withProperty(BlockStateBuilder.getPrimary(this.stateContainer), NORTH, Boolean.FALSE), SOUTH, Boolean.FALSE), EAST, Boolean.FALSE), WEST, Boolean.FALSE), COLOR, DyeColor.WHITE));
        this.setCreativeTab(CreativeTab.BUILDING_BLOCKS);
    }

    @Override
    public int damageDropped(BlockState2 state) {
        // This returns the same value as getMetaFromState, so a dropped item's damage matches the
        // metadata stored for the placed pane.
        return ConstantAccess.getCount((DyeColor) BlockStates.getValue(state, COLOR));
    }

    @Override
    public void getSubBlocks(BlockBase block, CreativeTabs tab, List<ItemStack> list) {
        // Adds one stack per dye color, with metadata running from 0 to the number of colors minus
        // one.
        for (int meta = 0; meta < DyeColor.values().length; ++meta) {
            ListUtil.add(list, new ItemStack(block, 1, meta));
        }
    }

    @Override
    public Item getMapColor(BlockState2 state) {
        return ConstantAccess.getCategory((DyeColor) BlockStates.getValue(state, COLOR));
    }

    @Override
    public RenderLayer getBlockLayer() {
        return RenderLayer.TRANSLUCENT;
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Only the color comes from metadata; the side connections stay as in the default state.
        return BlockStates.withProperty(this.getDefaultState(), COLOR, ConstantAccess.fromIndex(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 state) {
        return ConstantAccess.getCount((DyeColor) BlockStates.getValue(state, COLOR));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        // The container must list every property the default state sets: the four sides and COLOR.
        return new BlockStateContainer(this, NORTH, SOUTH, WEST, EAST, COLOR);
    }

    @Override
    public void breakBlock(World world, GridPosition pos, BlockState2 state) {
        // Connections are updated only on the server side and are skipped on the client.
        if (!world.isClient) {
            ConnectionUtil.updateConnections(world, pos);
        }
    }

    @Override
    public void onBlockRemoved(World world, GridPosition pos, BlockState2 state) {
        if (!world.isClient) {
            ConnectionUtil.updateConnections(world, pos);
        }
    }
}
